package unnamed;

import android.util.Log;

import com.draberio.mahadevphotoeditor.EvilActivity_mahadev.Evil_Album_mahadev;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/** Hears the album's banner; no ad network is reachable, so it logs the failed load. */
public class BannerAdListener implements AdListener {
    private final Evil_Album_mahadev activity;

    public BannerAdListener(Evil_Album_mahadev activity) {
        this.activity = activity;
    }

    public void onError(Ad ad, AdError adError) {
        // The activity's class name goes in the log line, so the log shows which screen's banner
        // failed.
        Log.w("BannerAdListener", activity.getLocalClassName() + ": " + adError.getErrorMessage());
    }
}
