/*
 * Ad manager for the home screen's first ad, as the base manager.
 */
package ads;

import adsdk.AdRequest;

public class HomeAdManager extends ActivityAdManager {
  public HomeAdManager(AdRequest.Builder adRequestBuilder) {
    super(adRequestBuilder);
  }
}
