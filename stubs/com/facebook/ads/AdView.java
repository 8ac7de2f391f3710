// Stand-in for the Facebook Audience Network SDK (an ad service, not served here): a banner view
// that stays empty, since its load always ends in "no fill".
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadAdConfig.Builder<AdListener, AdViewLoadConfig> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>(AdViewLoadConfig::new);
    }

    public void loadAd(AdViewLoadConfig config) {
        // Fails synchronously; the real SDK answers asynchronously.
        config.noFill(this);
    }

    public static class AdViewLoadConfig extends LoadAdConfig {
        AdViewLoadConfig(AdListener listener) {
            super(listener);
        }
    }
}
