// Stands in for the drawer library's divider.
package drawer;

public class DividerDrawerItem extends DrawerItem {}
