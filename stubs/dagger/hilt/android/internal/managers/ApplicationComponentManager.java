// Stands in for the DI library's application component manager: builds the component once.
package dagger.hilt.android.internal.managers;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApplicationComponentManager implements GeneratedComponentManager {
  private final Provider<Object> component;

  public ApplicationComponentManager(ComponentSupplier supplier) {
    component = DoubleCheck.provider(supplier::get);
  }

  @Override
  public Object generatedComponent() {
    return component.get();
  }
}
