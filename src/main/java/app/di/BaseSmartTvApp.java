/*
 * Application base that hands ApplicationComponentManager a supplier creating the AppComponent,
 * and injects the app in onCreate before the base class runs its own startup.
 */
package app.di;

import appbase.BaseApplication;

import com.ixidev.smarttvaapp.SmartTvApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

import modules.ApplicationContextModule;

public abstract class BaseSmartTvApp extends BaseApplication implements GeneratedComponentManager {
  /**
   * The supplier wraps this application in an ApplicationContextModule, so every Context the graph
   * looks up is the application itself.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return new AppComponent(new ApplicationContextModule(BaseSmartTvApp.this));
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((SmartTvInjector) componentManager.generatedComponent()).inject((SmartTvApp) this);
    // Injection runs first, so any injected fields are already set when the superclass onCreate
    // runs.
    super.onCreate();
  }
}
