/*
 * Settings screen with one switch that stores the keep-screen-on choice in the injected shared
 * preferences.
 */
package com.ixidev.mobile.ui.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;

import com.satsamang.iplaytv.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import settingsinject.SettingsActivityInjector;

public class SettingsActivity extends FragmentActivity {
  /**
   * The same key is read by the player, where false is also the default.
   */
  public static final String KEEP_SCREEN_ON = "keep_screen_on";

  public SharedPreferences sharedPreferences;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((SettingsActivityInjector) new ActivityComponentManager(this).generatedComponent()).injectSettingsActivity(this);
    super.onCreate(savedInstanceState);
    setTitle(R.string.settings);
    Switch keepScreenOn = new Switch(this);
    keepScreenOn.setText(R.string.keep_screen_on);
    keepScreenOn.setChecked(sharedPreferences.getBoolean(KEEP_SCREEN_ON, false));
    keepScreenOn.setOnCheckedChangeListener((view, checked) ->
        sharedPreferences.edit().putBoolean(KEEP_SCREEN_ON, checked).apply());
    setContentView(keepScreenOn);
  }
}
