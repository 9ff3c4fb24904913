/*
 * Exposes the repository's live list of saved playlists for the main screen.
 */
package com.ixidev.mobile.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ixidev.data.db.Playlist;

import java.util.List;

import repository.PlaylistRepository;

public class MainViewModel extends ViewModel {
  public final LiveData<List<Playlist>> playlists;

  public MainViewModel(PlaylistRepository repository) {
    playlists = repository.playlists();
  }
}
