// Stands in for the DI library's activity component manager: one component an activity, from the retained one.
package dagger.hilt.android.internal.managers;

import androidx.activity.ComponentActivity;

import builders.ActivityBuilder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityComponentManager implements GeneratedComponentManager {
  public interface ActivityComponentBuilderEntryPoint {
    ActivityBuilder activityComponentBuilder();
  }

  private final Provider<Object> component;

  public ActivityComponentManager(ComponentActivity activity) {
    // An application that is not a component manager fails by cast here; Hilt throws
    // IllegalStateException.
    component = DoubleCheck.provider(() -> ((ActivityComponentBuilderEntryPoint)
        new ActivityRetainedComponentManager(activity).generatedComponent())
        .activityComponentBuilder().activity(activity).build());
  }

  @Override
  public Object generatedComponent() {
    return component.get();
  }
}
