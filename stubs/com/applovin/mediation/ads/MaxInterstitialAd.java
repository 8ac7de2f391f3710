// Stand-in for the AppLovin MAX SDK (an ad service, not served here): no ad network is reachable,
// so loadAd ends in the listener's onAdLoadFailed with "no fill", isReady() stays false and
// nothing is ever shown.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Fails synchronously; the real SDK calls back later.
        if (listener != null) {
            listener.onAdLoadFailed(adUnitId, new MaxError("No fill"));
        }
    }

    public boolean isReady() {
        return false;
    }

    /** No ad was loaded, so there is nothing to show. */
    public void showAd() {
    }
}
