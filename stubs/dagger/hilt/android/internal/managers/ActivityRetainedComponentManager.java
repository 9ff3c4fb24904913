// Stands in for the DI library's activity-retained component manager: the component is kept in the
// activity's ViewModelStore, so it outlives configuration changes.
package dagger.hilt.android.internal.managers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import builders.RetainedBuilder;

import generated.GeneratedComponentManager;

import retained.RetainedLifecycle;

public final class ActivityRetainedComponentManager implements GeneratedComponentManager {
  public interface ActivityRetainedComponentBuilderEntryPoint {
    RetainedBuilder retainedComponentBuilder();
  }

  public interface ActivityRetainedLifecycleEntryPoint {
    RetainedLifecycle getActivityRetainedLifecycle();
  }

  public static final class Lifecycle implements RetainedLifecycle {}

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
