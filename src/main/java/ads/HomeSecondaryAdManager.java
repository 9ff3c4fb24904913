/*
 * Ad manager for the home screen's second ad, as the base manager.
 */
package ads;

import adsdk.AdRequest;

public class HomeSecondaryAdManager extends ActivityAdManager {
  public HomeSecondaryAdManager(AdRequest.Builder adRequestBuilder) {
    super(adRequestBuilder);
  }
}
