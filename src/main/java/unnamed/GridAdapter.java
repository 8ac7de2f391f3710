/*
 * Each cell decodes its file twice: first for the size alone, then at a power-of-two sample size
 * so the bitmap is not much larger than the cell. The path list is held by reference, not copied,
 * and every getView decodes anew.
 */
package unnamed;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

/** The album's cells: each saved photo of the list as a square thumbnail, three to a row. */
public class GridAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<String> imagePaths;

    public GridAdapter(Activity activity, ArrayList<String> imagePaths) {
        this.activity = activity;
        this.imagePaths = imagePaths;
    }

    public int getCount() {
        return imagePaths.size();
    }

    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(activity);
        // Three square cells fill one screen width: on a 1080 pixel wide screen each cell is 360
        // by 360.
        int size = activity.getResources().getDisplayMetrics().widthPixels / 3;
        cell.setLayoutParams(new GridView.LayoutParams(size, size));
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Decodes at the largest power-of-two step that still covers the cell.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePaths.get(position), options);
        options.inSampleSize = 1;
        // The step doubles only while the next halving still leaves both sides at least the cell
        // size. A 4000 by 3000 photo in a 360 cell goes 1, 2, 4, 8 and stops, because 4000/16 =
        // 250 is below 360; it decodes near 500 by 375.
        while (options.outWidth / (options.inSampleSize * 2) >= size && options.outHeight / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        // Without this reset the second decode would again read only the size and give no pixels.
        options.inJustDecodeBounds = false;
        cell.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(position), options));
        return cell;
    }
}
