// Stands in for the DI library's activity component builder.
package builders;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponent;

public interface ActivityBuilder {
  ActivityBuilder activity(Activity activity);

  GeneratedComponent build();
}
