package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.draberio.mahadevphotoeditor.EvilActivity_mahadev.Evil_PhotoEdit_mahadev;

/**
 * The text dialog's colour button: a list of named colours. The one chosen becomes the editor's
 * textColor, for the next sticker and a reopened dialog, and colours the text field at once.
 */
public class TextColorClickListener implements View.OnClickListener {
    private static final String[] NAMES = {"White", "Black", "Red", "Yellow", "Green", "Blue", "Pink"};
    /**
     * Paired with NAMES by index, so both arrays must keep the same length and order.
     */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA};

    private final Evil_PhotoEdit_mahadev activity;

    public TextColorClickListener(Evil_PhotoEdit_mahadev activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        new AlertDialog.Builder(activity).setTitle("Text colour").setItems(NAMES, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Read when a font is tapped, so it colours every sticker made from now on.
                activity.textColor = COLORS[which];
                // The text field shows the chosen colour at once.
                activity.dialogeviltxtalpha_edttextview.setTextColor(COLORS[which]);
            }
        }).show();
    }
}
