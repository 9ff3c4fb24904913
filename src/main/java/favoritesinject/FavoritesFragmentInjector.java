/*
 * Lets the dependency component inject fields into the favorites fragment.
 */
package favoritesinject;

import com.ixidev.mobile.ui.favoriets.FavoritesFragment;

public interface FavoritesFragmentInjector {
  void injectFavoritesFragment(FavoritesFragment fragment);
}
