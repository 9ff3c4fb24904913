/*
 * Gives the channels of a given playlist through the repository.
 */
package com.ixidev.mobile.ui.playlists;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ixidev.data.db.Channel;

import java.util.List;

import repository.PlaylistRepository;

public class PlayListsViewModel extends ViewModel {
  private final PlaylistRepository repository;

  public PlayListsViewModel(PlaylistRepository repository) {
    this.repository = repository;
  }

  /**
   * Nothing is cached here; each call asks the repository again, once per view creation.
   */
  public LiveData<List<Channel>> channels(long playlistId) {
    return repository.channels(playlistId);
  }
}
