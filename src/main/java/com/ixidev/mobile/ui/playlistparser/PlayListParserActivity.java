/*
 * Parses a playlist whose name and source come in as intent extras and shows its progress as text.
 * It starts with a reading message, loads an ad, and then shows every message the view model
 * posts.
 */
package com.ixidev.mobile.ui.playlistparser;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import ads.ActivityAdManager;

import com.ixidev.data.FileParserViewModel;
import com.satsamang.iplaytv.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import info.AppInfo;

import parserinject.ParserActivityInjector;

import viewmodels.ViewModelFactories;

public class PlayListParserActivity extends FragmentActivity {
  /**
   * Extra keys the add dialog writes and this screen reads.
   */
  public static final String NAME = "name";

  public static final String SOURCE = "source";

  public ActivityAdManager adManager;

  public AppInfo appInfo;

  public String encodedString;

  private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((ParserActivityInjector) componentManager.generatedComponent()).injectPlayListParserActivity(this);
    super.onCreate(savedInstanceState);
    setTitle(appInfo.getName());
    TextView message = new TextView(this);
    message.setText(R.string.reading);
    setContentView(message);
    adManager.loadAd(encodedString);
    FileParserViewModel viewModel = new ViewModelProvider(this).get(FileParserViewModel.class);
    // A new observer gets the latest message at once, so a recreated screen shows the result it
    // already had.
    viewModel.result.observe(this, message::setText);
    // The view model survives recreation, so parsing runs only on the first creation and is not
    // repeated.
    if (savedInstanceState == null) {
      viewModel.parse(getIntent().getStringExtra(NAME), getIntent().getStringExtra(SOURCE));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getActivityFactory(this, componentManager);
  }
}
