// Stand-in for the AppLovin MAX SDK (an ad service, not served here).
package com.applovin.mediation;

/** Holds the one callback that the stand-in makes: the failed load. */
public interface MaxAdListener {
    void onAdLoadFailed(String adUnitId, MaxError error);
}
