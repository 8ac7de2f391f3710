// Stand-in for the Facebook Audience Network SDK (an ad service, not served here): a full-screen
// ad whose load always ends in "no fill", so it is never shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig.Builder<InterstitialAdListener, InterstitialLoadAdConfig> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>(InterstitialLoadAdConfig::new);
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        // Fails synchronously; the real SDK answers asynchronously.
        config.noFill(this);
    }

    public static class InterstitialLoadAdConfig extends LoadAdConfig {
        InterstitialLoadAdConfig(AdListener listener) {
            super(listener);
        }
    }
}
