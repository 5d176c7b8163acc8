// Stand-in for AppLovin MAX's MaxAd (the ad service is not rebuilt here): the ad handed to a listener.
package com.applovin.mediation;

public interface MaxAd {
}
