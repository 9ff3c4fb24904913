// Stands in for the drawer library's name setter.
package drawerext;

import drawer.DrawerItem;

import holder.StringHolder;

public final class NameExtensions {
  public static void setName(DrawerItem item, String name) {
    item.name = new StringHolder(name);
  }
}
