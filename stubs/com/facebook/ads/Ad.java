// Stand-in for the Facebook Audience Network SDK (an ad service, not served here): no ad network
// is reachable, so every load ends in the listener's onError with "no fill" and nothing is shown.
package com.facebook.ads;

/** An ad of this stand-in: the one that a listener's callback is about. */
public interface Ad {
}
