// Stand-in for the Facebook Audience Network SDK (an ad service, not served here).
package com.facebook.ads;

/** Holds the one callback that the stand-in makes: the failed load. */
public interface AdListener {
    void onError(Ad ad, AdError adError);
}
