package navigation;

import drawer.DrawerItem;

import java.util.List;

/**
 * The drawer's items: the primary ones, then the secondary ones.
 */
public class NavigationItems {
  public final List<? extends DrawerItem> primary;

  public final List<? extends DrawerItem> secondary;

  public NavigationItems(List<? extends DrawerItem> primary, List<? extends DrawerItem> secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }
}
