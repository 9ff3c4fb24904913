// Stands in for the drawer library's icon setter.
package drawerext;

import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

import drawer.DrawerItem;

public final class IconExtensions {
  public static void setIcon(DrawerItem item, FontAwesome.Icon icon) {
    item.icon = icon;
  }
}
