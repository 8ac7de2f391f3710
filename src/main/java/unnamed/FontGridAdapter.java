/*
 * Backs a grid with one cell for each asset font name in the array, every cell a TextView drawing
 * the same sample word in its font. A position is the array index and also the item ID, and
 * getItem gives back the raw font name.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** The text dialog's font grid: a sample word in each font of the assets. */
public class FontGridAdapter extends BaseAdapter {
    private final Activity activity;
    private final String[] fonts;

    public FontGridAdapter(Activity activity, String[] fonts) {
        this.activity = activity;
        this.fonts = fonts;
    }

    public int getCount() {
        return fonts.length;
    }

    public Object getItem(int position) {
        return fonts[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused only when it is a TextView, and every attribute is set again
        // below, since a recycled cell still carries its last font.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        cell.setText("Abc");
        cell.setTextSize(22);
        cell.setTextColor(Color.WHITE);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        // Each call reads the font file from the assets again; nothing keeps the Typeface between
        // calls.
        cell.setTypeface(Typeface.createFromAsset(activity.getAssets(), fonts[position]));
        return cell;
    }
}
