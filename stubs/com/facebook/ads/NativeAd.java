// Stand-in for the Facebook Audience Network SDK (an ad service, not served here): a native ad
// whose load always ends in "no fill", so its layout stays empty.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig.Builder<NativeAdListener, NativeLoadAdConfig> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>(NativeLoadAdConfig::new);
    }

    public void loadAd(NativeLoadAdConfig config) {
        // Fails synchronously, unlike the real SDK.
        config.noFill(this);
    }

    public static class NativeLoadAdConfig extends LoadAdConfig {
        NativeLoadAdConfig(AdListener listener) {
            super(listener);
        }
    }
}
