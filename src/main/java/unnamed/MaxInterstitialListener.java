package unnamed;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** Hears the crop screen's and the editor's full-screen ad; no ad loads here, so it logs the failure. */
public class MaxInterstitialListener implements MaxAdListener {
    private final Activity activity;

    public MaxInterstitialListener(Activity activity) {
        this.activity = activity;
    }

    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The unit id goes in the log because two screens share this listener.
        Log.w("MaxInterstitialListener", activity.getLocalClassName() + " " + adUnitId + ": " + error.getMessage());
    }
}
