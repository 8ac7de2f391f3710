// Stand-in for the Facebook Audience Network SDK (an ad service, not served here).
package com.facebook.ads;

/** Why a load failed; the stand-in only ever fails with NO_FILL. */
public class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
