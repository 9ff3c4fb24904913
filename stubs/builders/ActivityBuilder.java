// Stands in for the DI library's activity component builder.
package builders;

import android.app.Activity;

import generated.GeneratedComponent;

public interface ActivityBuilder {
  ActivityBuilder activity(Activity activity);

  GeneratedComponent build();
}
