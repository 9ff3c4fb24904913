// Stands in for the DI library's module that holds the application context.
package modules;

import android.content.Context;

public final class ApplicationContextModule {
  public final Context applicationContext;

  public ApplicationContextModule(Context applicationContext) {
    this.applicationContext = applicationContext;
  }
}
