package unnamed;

import android.util.Log;

import com.draberio.mahadevphotoeditor.EvilActivity_mahadev.Evil_PhotoShare_mahadev;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/** Hears the photo share screen's full-screen ad; no ad network is reachable, so it logs the failed load. */
public class ShareInterstitialListener implements InterstitialAdListener {
    private final Evil_PhotoShare_mahadev activity;

    public ShareInterstitialListener(Evil_PhotoShare_mahadev activity) {
        this.activity = activity;
    }

    public void onError(Ad ad, AdError adError) {
        // The activity's class name goes in the log line, so the log shows which screen's ad
        // failed.
        Log.w("ShareInterstitialListener", activity.getLocalClassName() + ": " + adError.getErrorMessage());
    }
}
