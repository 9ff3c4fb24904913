/*
 * Shows the favorite channels and opens the player for the one tapped. The fragment is injected on
 * attach, gets its view model through a factory tied to its own component manager, and builds its
 * list with HomeFragment.list. The list follows the favorites LiveData, so marking or unmarking a
 * favorite in the player changes it.
 */
package com.ixidev.mobile.ui.favoriets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixidev.data.db.Channel;
import com.ixidev.mobile.ui.home.HomeFragment;
import com.ixidev.mobile.ui.player.MobilePlayerActivity;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import favoritesinject.FavoritesFragmentInjector;

import info.AppInfo;

import viewmodels.ViewModelFactories;

public class FavoritesFragment extends Fragment {
  public AppInfo appInfo;

  /**
   * Kept as a field so injection and the view-model factory use the same component manager.
   */
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((FavoritesFragmentInjector) componentManager.generatedComponent()).injectFavoritesFragment(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    requireActivity().setTitle(appInfo.getName());
    // Scoped to this fragment and built by the factory below, which supplies the repository the
    // constructor needs.
    FavoritesViewModel viewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);
    // Only the channel id is passed on; the player loads the row itself.
    return HomeFragment.list(this, viewModel.favorites,
        (Channel channel) -> MobilePlayerActivity.start(requireContext(), channel.id));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getFragmentFactory(this, componentManager);
  }
}
