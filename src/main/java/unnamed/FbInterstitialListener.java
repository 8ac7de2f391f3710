package unnamed;

import android.util.Log;

import com.draberio.mahadevphotoeditor.EvilActivity_mahadev.Evil_PhotoEdit_mahadev;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/** Hears the editor's full-screen ad; no ad network is reachable, so it logs the failed load. */
public class FbInterstitialListener implements InterstitialAdListener {
    private final Evil_PhotoEdit_mahadev activity;

    public FbInterstitialListener(Evil_PhotoEdit_mahadev activity) {
        this.activity = activity;
    }

    public void onError(Ad ad, AdError adError) {
        // The activity's class name goes in the log line, so the log shows which screen's ad
        // failed.
        Log.w("FbInterstitialListener", activity.getLocalClassName() + ": " + adError.getErrorMessage());
    }
}
