/*
 * Gives screens the app name they show as their title.
 */
package info;

public interface AppInfo {
  String getName();
}
