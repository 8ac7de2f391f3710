// Stand-in for the Facebook Audience Network SDK (an ad service, not served here).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
}
