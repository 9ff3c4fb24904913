/*
 * Plays one channel, chosen by the id in the starting intent, and lets the user mark it as a
 * favorite. It loads an ad, applies the keep-screen-on setting, and watches the channel LiveData
 * from PlayerViewModel. That data drives both the labels and, once, the start of playback. The
 * favorite button goes through the view model, and its new state comes back through the same
 * observer.
 */
package com.ixidev.mobile.ui.player;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import ads.ActivityAdManager;

import com.ixidev.mobile.ui.settings.SettingsActivity;
import com.satsamang.iplaytv.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import info.AppInfo;

import playerinject.PlayerActivityInjector;

import viewmodels.ViewModelFactories;

public class MobilePlayerActivity extends FragmentActivity {
  public ActivityAdManager adManager;

  public AppInfo appInfo;

  /**
   * Passed unchanged to the ad manager; it is never decoded here.
   */
  public String encodedString;

  public SharedPreferences prefs;

  private final ActivityComponentManager componentManager = new ActivityComponentManager(this);

  /**
   * Guards playback so that later emissions of the channel, such as after a favorite toggle, do
   * not restart the video; a recreated activity starts with false again.
   */
  private boolean playing;

  /**
   * The id goes into the intent under PlayerViewModel.CHANNEL_ID, the key the view model reads.
   */
  public static void start(Context context, long channelId) {
    context.startActivity(new Intent(context, MobilePlayerActivity.class).putExtra(PlayerViewModel.CHANNEL_ID, channelId));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((PlayerActivityInjector) componentManager.generatedComponent()).injectPlayerActivity(this);
    super.onCreate(savedInstanceState);
    setTitle(appInfo.getName());
    setContentView(R.layout.activity_player);
    adManager.loadAd(encodedString);
    VideoView video = findViewById(R.id.video);
    TextView name = findViewById(R.id.name);
    Button favorite = findViewById(R.id.favorite);
    // Read once at creation; changing the setting takes effect the next time the player opens.
    video.setKeepScreenOn(prefs.getBoolean(SettingsActivity.KEEP_SCREEN_ON, false));
    PlayerViewModel viewModel = new ViewModelProvider(this).get(PlayerViewModel.class);
    favorite.setOnClickListener(view -> viewModel.toggleFavorite());
    // Fires once loaded and again whenever the row changes, so the button label tracks the
    // favorite flag.
    viewModel.channel.observe(this, channel -> {
      name.setText(channel.name);
      favorite.setText(channel.favorite ? R.string.remove_favorite : R.string.add_favorite);
      if (!playing) {
        playing = true;
        video.setVideoURI(Uri.parse(channel.url));
        video.start();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getActivityFactory(this, componentManager);
  }
}
