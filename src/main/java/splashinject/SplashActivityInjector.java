/*
 * Lets the dependency component inject fields into the splash activity.
 */
package splashinject;

import com.ixidev.mobile.ui.MobileSplashActivity;

public interface SplashActivityInjector {
  void injectSplashActivity(MobileSplashActivity activity);
}
