/*
 * Gathers into one abstract type every injector and entry point the activity scope must offer, so
 * ActivityComponentImpl has to supply the five activity inject methods plus the view-model factory
 * and fragment-builder hooks.
 */
package app.di;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import maininject.MainActivityInjector;
import parserinject.ParserActivityInjector;
import playerinject.PlayerActivityInjector;
import settingsinject.SettingsActivityInjector;
import splashinject.SplashActivityInjector;

import viewmodels.ViewModelFactories;

public abstract class BaseActivityComponent
    implements
    SplashActivityInjector,
    MainActivityInjector,
    PlayerActivityInjector,
    ParserActivityInjector,
    SettingsActivityInjector,
    ViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {}
