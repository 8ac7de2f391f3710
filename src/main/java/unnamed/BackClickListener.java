package unnamed;

import android.view.View;

import com.draberio.mahadevphotoeditor.EvilActivity_mahadev.Evil_PhotoEdit_mahadev;

/** The back button leaves the editor as the Back key does. */
public class BackClickListener implements View.OnClickListener {
    private final Evil_PhotoEdit_mahadev activity;

    public BackClickListener(Evil_PhotoEdit_mahadev activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Goes through onBackPressed, so this button and the Back key take one path.
        activity.onBackPressed();
    }
}
