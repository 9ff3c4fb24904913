package ads;

import adsdk.AdRequest;

/**
 * Asks the ad SDK for an ad; the unit id stays encoded, as the screen gives it.
 */
public class ActivityAdManager {
  private final AdRequest.Builder adRequestBuilder;

  public ActivityAdManager(AdRequest.Builder adRequestBuilder) {
    this.adRequestBuilder = adRequestBuilder;
  }

  /**
   * Builds the request again on every call and returns the load result unchanged.
   */
  public boolean loadAd(String encodedUnitId) {
    return adRequestBuilder.build().load(encodedUnitId);
  }
}
