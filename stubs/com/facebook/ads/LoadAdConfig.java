// Stand-in for the Facebook Audience Network SDK (an ad service, not served here).
package com.facebook.ads;

import java.util.function.Function;

/**
 * What buildLoadAdConfig() gives: withAdListener(listener).build() makes the load config C of
 * the ad, which carries the listener to loadAd.
 */
public class LoadAdConfig {
    final AdListener listener;

    LoadAdConfig(AdListener listener) {
        this.listener = listener;
    }

    /** Fails the load as no ad network answers here: the listener hears "no fill". */
    void noFill(Ad ad) {
        listener.onError(ad, AdError.NO_FILL);
    }

    public static class Builder<L extends AdListener, C extends LoadAdConfig> {
        private final Function<L, C> make;
        private L listener;

        Builder(Function<L, C> make) {
            this.make = make;
        }

        public Builder<L, C> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public C build() {
            return make.apply(listener);
        }
    }
}
