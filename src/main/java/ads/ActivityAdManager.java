package ads;

import adsdk.AdRequest;

/**
 * Asks the ad SDK for a screen's ad. The unit id is passed on encoded, as the screen gives it.
 */
public class ActivityAdManager {
  private final AdRequest.Builder adRequestBuilder;

  public ActivityAdManager(AdRequest.Builder adRequestBuilder) {
    this.adRequestBuilder = adRequestBuilder;
  }

  /**
   * Returns whether an ad was served; the screen goes on without one.
   */
  public boolean loadAd(String encodedUnitId) {
    return adRequestBuilder.build().load(encodedUnitId);
  }
}
