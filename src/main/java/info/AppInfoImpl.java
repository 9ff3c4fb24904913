package info;

/**
 * Fixed app info; getName returns the name, and the tv flag is stored only.
 */
public class AppInfoImpl implements AppInfo {
  public final String name;

  public final boolean tv;

  public AppInfoImpl(String name, boolean tv) {
    this.name = name;
    this.tv = tv;
  }

  @Override
  public String getName() {
    return name;
  }
}
