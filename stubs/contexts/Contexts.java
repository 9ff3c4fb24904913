// Stands in for the DI library's context helper.
package contexts;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

public final class Contexts {
  public static Application getApplication(Context context) {
    for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
      if (c instanceof Application) {
        return (Application) c;
      }
    }
    throw new IllegalStateException("No Application for " + context);
  }
}
