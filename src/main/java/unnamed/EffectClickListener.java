package unnamed;

import android.view.View;

import com.draberio.mahadevphotoeditor.EvilActivity_mahadev.Evil_PhotoEdit_mahadev;

/** The effect button shows the filter strip, or hides it when it is shown. */
public class EffectClickListener implements View.OnClickListener {
    private final Evil_PhotoEdit_mahadev activity;

    public EffectClickListener(Evil_PhotoEdit_mahadev activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        View strip = activity.alphahorizl_filterlist;
        // Anything other than VISIBLE, INVISIBLE included, counts as hidden, so a tap shows the
        // strip.
        strip.setVisibility(strip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
