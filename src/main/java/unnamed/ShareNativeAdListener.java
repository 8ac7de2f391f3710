package unnamed;

import android.util.Log;

import com.draberio.mahadevphotoeditor.EvilActivity_mahadev.Evil_Sharephot_mahade;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/** Hears the after-save screen's native ad; no ad network is reachable, so it logs the failed load. */
public class ShareNativeAdListener implements NativeAdListener {
    private final Evil_Sharephot_mahade activity;

    public ShareNativeAdListener(Evil_Sharephot_mahade activity) {
        this.activity = activity;
    }

    public void onError(Ad ad, AdError adError) {
        // The activity's class name goes in the log line, so the log shows which screen's ad
        // failed.
        Log.w("ShareNativeAdListener", activity.getLocalClassName() + ": " + adError.getErrorMessage());
    }
}
