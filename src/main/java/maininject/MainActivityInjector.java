/*
 * Lets the dependency component inject fields into the main activity.
 */
package maininject;

import com.ixidev.mobile.ui.main.MobileMainActivity;

public interface MainActivityInjector {
  void injectMainActivity(MobileMainActivity activity);
}
