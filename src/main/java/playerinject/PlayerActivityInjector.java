/*
 * Lets the dependency component inject fields into the player activity.
 */
package playerinject;

import com.ixidev.mobile.ui.player.MobilePlayerActivity;

public interface PlayerActivityInjector {
  void injectPlayerActivity(MobilePlayerActivity activity);
}
