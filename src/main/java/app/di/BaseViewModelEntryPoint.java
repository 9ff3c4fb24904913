/*
 * Marks the view-model component as the source of the providers the view-model factory looks up.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import viewmodels.ViewModelFactory;

public abstract class BaseViewModelEntryPoint implements ViewModelFactory.FactoriesEntryPoint, GeneratedComponent {}
