/*
 * Exposes the repository's live list of favorite channels to its fragment.
 */
package com.ixidev.mobile.ui.favoriets;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ixidev.data.db.Channel;

import java.util.List;

import repository.PlaylistRepository;

public class FavoritesViewModel extends ViewModel {
  public final LiveData<List<Channel>> favorites;

  public FavoritesViewModel(PlaylistRepository repository) {
    favorites = repository.favorites();
  }
}
