// Plain stand-in for the ad SDK, an ad service that is not rebuilt: requests are made, no ad is ever served.
package adsdk;

public class AdRequest {
  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }

  public boolean load(String adUnitId) {
    return false;
  }
}
