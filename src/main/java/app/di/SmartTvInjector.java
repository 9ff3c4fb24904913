/*
 * Contract that BaseSmartTvApp calls to inject the application object; AppComponent implements it.
 */
package app.di;

import com.ixidev.smarttvaapp.SmartTvApp;

public interface SmartTvInjector {
  void inject(SmartTvApp app);
}
