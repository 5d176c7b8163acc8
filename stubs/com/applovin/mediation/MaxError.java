// Stand-in for AppLovin MAX's MaxError (the ad service is not rebuilt here): the error a failed load reports.
package com.applovin.mediation;

public interface MaxError {
}
