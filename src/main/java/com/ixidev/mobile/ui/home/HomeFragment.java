/*
 * Home screen: loads the two home ads and lists saved playlists, opening a playlist's channels
 * when one is tapped. The playlists come from the activity-scoped MainViewModel. Its static list
 * helper also serves the favorites and channel screens.
 */
package com.ixidev.mobile.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import ads.HomeAdManager;
import ads.HomeSecondaryAdManager;

import com.ixidev.data.db.Playlist;
import com.ixidev.mobile.ui.main.MainViewModel;
import com.ixidev.mobile.ui.main.MobileMainActivity;
import com.ixidev.mobile.ui.playlists.PlayListsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import homeinject.HomeFragmentInjector;

import info.AppInfo;

import java.util.List;
import java.util.function.Consumer;

public class HomeFragment extends Fragment {
  public HomeAdManager adManager;

  public HomeSecondaryAdManager secondaryAdManager;

  public AppInfo appInfo;

  /**
   * Passed unchanged to the ad manager; it is never decoded here.
   */
  public String firstEncodedString;

  public String secondEncodedString;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((HomeFragmentInjector) new FragmentComponentManager(this).generatedComponent()).injectHomeFragment(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    requireActivity().setTitle(appInfo.getName());
    // Runs on each view creation, so coming back from the back stack loads both ads again.
    adManager.loadAd(firstEncodedString);
    secondaryAdManager.loadAd(secondEncodedString);
    // Scoped to the activity, so it is built by MobileMainActivity's factory and lives as long as
    // that activity.
    MainViewModel viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    return list(this, viewModel.playlists, (Playlist playlist) ->
        ((MobileMainActivity) requireActivity()).show(PlayListsFragment.newInstance(playlist.id)));
  }

  /**
   * A list view of the items, kept up to date, that hands the chosen one on.
   */
  @SuppressWarnings("unchecked")
  public static <T> ListView list(Fragment fragment, LiveData<List<T>> items, Consumer<T> onChoose) {
    ListView list = new ListView(fragment.requireContext());
    // Bound to the view lifecycle, so the observer goes away with the view; each emission replaces
    // the adapter with one over the new list.
    items.observe(fragment.getViewLifecycleOwner(), values ->
        list.setAdapter(new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_list_item_1, values)));
    // The cast holds because the adapter was built from the same List<T>.
    list.setOnItemClickListener((parent, view, position, id) -> onChoose.accept((T) parent.getItemAtPosition(position)));
    return list;
  }
}
