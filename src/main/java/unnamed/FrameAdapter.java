/*
 * Feeds the frame strip one square ImageView for each drawable ID in the array. getItem gives the
 * raw resource ID and getItemId the position, so a tapped position indexes straight back into the
 * array.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/** The frame strip's items: one image for each frame drawable. */
public class FrameAdapter extends BaseAdapter {
    private final Context context;
    private final int[] frames;

    public FrameAdapter(Context context, int[] frames) {
        this.context = context;
        this.frames = frames;
    }

    public int getCount() {
        return frames.length;
    }

    public Object getItem(int position) {
        return frames[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView item = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 80 dp turned into pixels: at density 2.0 each item is 160 by 160 pixels.
        // Gallery.LayoutParams ties the items to a Gallery parent.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        item.setLayoutParams(new Gallery.LayoutParams(size, size));
        item.setImageResource(frames[position]);
        return item;
    }
}
