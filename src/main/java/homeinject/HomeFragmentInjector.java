/*
 * Lets the dependency component inject fields into the home fragment.
 */
package homeinject;

import com.ixidev.mobile.ui.home.HomeFragment;

public interface HomeFragmentInjector {
  void injectHomeFragment(HomeFragment fragment);
}
