/*
 * Holds the channel that opened the player and flips its favorite flag.
 */
package com.ixidev.mobile.ui.player;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixidev.data.db.Channel;

import repository.PlaylistRepository;

/**
 * The channel whose id opened the player.
 */
public class PlayerViewModel extends ViewModel {
  public static final String CHANNEL_ID = "channelId";

  public final LiveData<Channel> channel;

  private final PlaylistRepository repository;

  public PlayerViewModel(PlaylistRepository repository, SavedStateHandle savedStateHandle) {
    this.repository = repository;
    // The id must be present; a missing key yields null, and unboxing it for the repository call
    // throws.
    this.channel = repository.channel(savedStateHandle.<Long>get(CHANNEL_ID));
  }

  /**
   * Does nothing until the channel has loaded; the new flag arrives later through the channel
   * LiveData.
   */
  public void toggleFavorite() {
    Channel current = channel.getValue();
    if (current != null) {
      repository.setFavorite(current.id, !current.favorite);
    }
  }
}
