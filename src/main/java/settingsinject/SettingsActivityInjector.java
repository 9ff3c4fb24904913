/*
 * Lets the dependency component inject fields into the settings activity.
 */
package settingsinject;

import com.ixidev.mobile.ui.settings.SettingsActivity;

public interface SettingsActivityInjector {
  void injectSettingsActivity(SettingsActivity activity);
}
