// Stands in for the DI library's fragment component manager: one component a fragment, from its activity's.
package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;

import builders.FragmentBuilder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FragmentComponentManager implements GeneratedComponentManager {
  public interface FragmentComponentBuilderEntryPoint {
    FragmentBuilder fragmentComponentBuilder();
  }

  private final Provider<Object> component;

  public FragmentComponentManager(Fragment fragment) {
    // An activity that is not a component manager fails by cast here; Hilt throws
    // IllegalStateException.
    component = DoubleCheck.provider(() -> ((FragmentComponentBuilderEntryPoint)
        ((GeneratedComponentManager) fragment.requireActivity()).generatedComponent())
        .fragmentComponentBuilder().fragment(fragment).build());
  }

  @Override
  public Object generatedComponent() {
    return component.get();
  }
}
