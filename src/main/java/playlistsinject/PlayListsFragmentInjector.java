/*
 * Lets the dependency component inject fields into the channel list fragment.
 */
package playlistsinject;

import com.ixidev.mobile.ui.playlists.PlayListsFragment;

public interface PlayListsFragmentInjector {
  void injectPlayListsFragment(PlayListsFragment fragment);
}
