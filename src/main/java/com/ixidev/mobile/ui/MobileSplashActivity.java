/*
 * Splash screen that shows the app name, then opens the main screen. After one second it starts
 * MobileMainActivity and finishes itself, so back does not return to the splash.
 */
package com.ixidev.mobile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixidev.mobile.ui.main.MobileMainActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import info.AppInfo;

import splashinject.SplashActivityInjector;

public class MobileSplashActivity extends FragmentActivity {
  public AppInfo appInfo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((SplashActivityInjector) new ActivityComponentManager(this).generatedComponent()).injectSplashActivity(this);
    // Injection runs first, so appInfo is set before the view below reads it.
    super.onCreate(savedInstanceState);
    TextView name = new TextView(this);
    name.setText(appInfo.getName());
    setContentView(name);
    // Posted on the main looper; the test advances that looper one second to see the splash
    // finish.
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      startActivity(new Intent(this, MobileMainActivity.class));
      finish();
    }, 1000);
  }
}
