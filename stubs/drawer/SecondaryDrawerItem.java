// Stands in for the drawer library's secondary item.
package drawer;

public class SecondaryDrawerItem extends DrawerItem {
  public boolean selectionEnabled = true;
}
