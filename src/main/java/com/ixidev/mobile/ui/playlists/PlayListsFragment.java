/*
 * Lists the channels of one playlist and opens the player for the one tapped. The playlist id
 * reaches it through the fragment arguments set in newInstance; it is read in onCreateView and
 * passed to the view model's query. The view model comes from a factory tied to the same component
 * manager used for injection.
 */
package com.ixidev.mobile.ui.playlists;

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

import info.AppInfo;

import playlistsinject.PlayListsFragmentInjector;

import viewmodels.ViewModelFactories;

public class PlayListsFragment extends Fragment {
  public static final String PLAYLIST_ID = "playlistId";

  public AppInfo appInfo;

  /**
   * Kept as a field so injection and the view-model factory share it.
   */
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

  /**
   * Arguments survive recreation, so the id is still there when the system rebuilds the fragment.
   */
  public static PlayListsFragment newInstance(long playlistId) {
    PlayListsFragment fragment = new PlayListsFragment();
    Bundle arguments = new Bundle();
    arguments.putLong(PLAYLIST_ID, playlistId);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((PlayListsFragmentInjector) componentManager.generatedComponent()).injectPlayListsFragment(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    requireActivity().setTitle(appInfo.getName());
    PlayListsViewModel viewModel = new ViewModelProvider(this).get(PlayListsViewModel.class);
    // requireArguments throws if the fragment was made without newInstance.
    return HomeFragment.list(this, viewModel.channels(requireArguments().getLong(PLAYLIST_ID)),
        (Channel channel) -> MobilePlayerActivity.start(requireContext(), channel.id));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getFragmentFactory(this, componentManager);
  }
}
