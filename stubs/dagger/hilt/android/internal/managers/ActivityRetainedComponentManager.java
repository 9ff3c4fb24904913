// Stands in for the DI library's retained component manager: kept in the activity's ViewModelStore.
package dagger.hilt.android.internal.managers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import builders.RetainedBuilder;

import dagger.hilt.internal.GeneratedComponentManager;

import retained.RetainedLifecycle;

public final class ActivityRetainedComponentManager implements GeneratedComponentManager {
  public interface ActivityRetainedComponentBuilderEntryPoint {
    RetainedBuilder retainedComponentBuilder();
  }

  public interface ActivityRetainedLifecycleEntryPoint {
    RetainedLifecycle getActivityRetainedLifecycle();
  }

  public static final class Lifecycle implements RetainedLifecycle {}

  /**
   * This holder has no onCleared, so clearing it notifies nothing; Hilt's retained view model
   * dispatches onCleared to its retained lifecycle.
   */
  public static final class ComponentHolder extends ViewModel {
    final Object component;

    ComponentHolder(Object component) {
      this.component = component;
    }
  }

  private final ComponentActivity activity;

  public ActivityRetainedComponentManager(ComponentActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object generatedComponent() {
    return new ViewModelProvider(activity, new ViewModelProvider.Factory() {
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
        Object app = ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
        return modelClass.cast(new ComponentHolder(
            ((ActivityRetainedComponentBuilderEntryPoint) app).retainedComponentBuilder().build()));
      }
    }).get(ComponentHolder.class).component;
  }
}
