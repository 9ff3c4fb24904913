// Stands in for the DI library's application-context provider.
package appcontext;

import android.content.Context;

import modules.ApplicationContextModule;

public final class AppContextHolder {
  public static Context provideContext(ApplicationContextModule module) {
    return module.applicationContext;
  }
}
