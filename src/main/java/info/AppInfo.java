package info;

/**
 * What the screens show of the app.
 */
public interface AppInfo {
  String getName();
}
