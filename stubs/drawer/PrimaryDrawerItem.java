// Stands in for the drawer library's primary item.
package drawer;

public class PrimaryDrawerItem extends DrawerItem {
  public boolean selectable = true;
}
