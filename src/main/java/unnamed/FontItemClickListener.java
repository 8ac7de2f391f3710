package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.draberio.mahadevphotoeditor.EvilActivity_mahadev.Evil_PhotoEdit_mahadev;

/**
 * A tapped font turns the typed text into a sticker on the photo: the text is drawn in that font
 * and the editor's textColor into a bitmap, which a new StickerView shows in the middle of the
 * photo's background. Empty text is refused and the dialog stays open.
 */
public class FontItemClickListener implements AdapterView.OnItemClickListener {
    private final Evil_PhotoEdit_mahadev activity;
    private final Dialog dialog;

    public FontItemClickListener(Evil_PhotoEdit_mahadev activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Trimmed, so text made only of spaces counts as empty.
        String text = activity.dialogeviltxtalpha_edttextview.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(activity, "Type a text first", Toast.LENGTH_SHORT).show();
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // position indexes fontFileNames, so the grid must list the fonts in that array's order.
        paint.setTypeface(Typeface.createFromAsset(activity.getAssets(), activity.fontFileNames[position]));
        // 40 dp, which is 120 pixels at density 3.
        paint.setTextSize(40 * activity.getResources().getDisplayMetrics().density);
        paint.setColor(activity.textColor);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The width is the measured text and the height runs from ascent to descent; ascent is
        // negative, so the difference is the full line. Math.max keeps both sides at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(paint.measureText(text))),
                Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent)), Bitmap.Config.ARGB_8888);
        // A baseline at -ascent puts the top of the tallest glyph on the bitmap's top edge.
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);

        StickerView sticker = new StickerView(activity, bitmap);
        // The sticker shows only a bitmap, so the text is kept here.
        sticker.setContentDescription(text);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        activity.evilPhoto_SortrlayBack.addView(sticker, params);
        // The dialog closes only after the sticker is added.
        dialog.dismiss();
    }
}
