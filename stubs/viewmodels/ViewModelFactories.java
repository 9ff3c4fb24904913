// Stands in for the DI library's view-model factory helper for activities and fragments.
package viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import builders.ViewModelBuilder;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Set;

public final class ViewModelFactories {
  public interface ActivityEntryPoint {
    FactoryFactory hiltViewModelFactoryBuilder();
  }

  public interface FragmentEntryPoint {
    FactoryFactory hiltViewModelFactoryBuilder();
  }

  public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, GeneratedComponentManager manager) {
    return ((ActivityEntryPoint) manager.generatedComponent()).hiltViewModelFactoryBuilder()
        .create(activity, activity.getIntent().getExtras());
  }

  public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, GeneratedComponentManager manager) {
    return ((FragmentEntryPoint) manager.generatedComponent()).hiltViewModelFactoryBuilder()
        .create(fragment, fragment.getArguments());
  }

  public static final class FactoryFactory {
    private final Application application;
    private final Set<String> keySet;
    private final ViewModelBuilder viewModelBuilder;

    public FactoryFactory(Application application, Set<String> keySet, ViewModelBuilder viewModelBuilder) {
      this.application = application;
      this.keySet = keySet;
      this.viewModelBuilder = viewModelBuilder;
    }

    ViewModelProvider.Factory create(SavedStateRegistryOwner owner, Bundle defaultArgs) {
      return new ViewModelFactory(owner, defaultArgs, keySet, viewModelBuilder,
          new SavedStateViewModelFactory(application, owner, defaultArgs));
    }
  }
}
