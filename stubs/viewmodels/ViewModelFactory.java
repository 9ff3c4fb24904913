// Stands in for the DI library's view-model factory: key-set classes come from a view-model component.
package viewmodels;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import builders.ViewModelBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
  public interface FactoriesEntryPoint {
    Map<String, Provider<ViewModel>> viewModelProviderMap();
  }

  private final Set<String> keySet;
  private final ViewModelProvider.Factory delegate;
  private final ViewModelProvider.Factory componentFactory;

  public ViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, Set<String> keySet,
                          ViewModelBuilder viewModelBuilder, ViewModelProvider.Factory delegate) {
    this.keySet = keySet;
    this.delegate = delegate;
    this.componentFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
      @Override
      protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        // A key-set class missing from the map throws NullPointerException here; Hilt throws
        // IllegalStateException naming the class.
        return modelClass.cast(viewModelBuilder.savedStateHandle(handle).build()
            .viewModelProviderMap().get(modelClass.getName()).get());
      }
    };
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return (keySet.contains(modelClass.getName()) ? componentFactory : delegate).create(modelClass);
  }
}
