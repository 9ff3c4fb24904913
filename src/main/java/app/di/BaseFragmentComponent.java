/*
 * Lists the four fragment and dialog injectors plus the fragment view-model factory hook;
 * FragmentComponentImpl meets them by filling fields and delegating factory creation to its
 * activity.
 */
package app.di;

import addfileinject.AddPlayListDialogInjector;

import dagger.hilt.internal.GeneratedComponent;

import favoritesinject.FavoritesFragmentInjector;

import homeinject.HomeFragmentInjector;

import playlistsinject.PlayListsFragmentInjector;

import viewmodels.ViewModelFactories;

public abstract class BaseFragmentComponent implements
        AddPlayListDialogInjector,
        FavoritesFragmentInjector,
        HomeFragmentInjector,
        PlayListsFragmentInjector,
        ViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {}
