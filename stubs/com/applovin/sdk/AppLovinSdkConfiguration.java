// Stand-in for the AppLovin SDK's configuration (the ad service is not rebuilt here): handed to the init listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
