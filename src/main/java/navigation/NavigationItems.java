/*
 * Holds the two lists of drawer items; the main screen shows primary first, then secondary.
 */
package navigation;

import drawer.DrawerItem;

import java.util.List;

public class NavigationItems {
  public final List<? extends DrawerItem> primary;

  public final List<? extends DrawerItem> secondary;

  public NavigationItems(List<? extends DrawerItem> primary, List<? extends DrawerItem> secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }
}
