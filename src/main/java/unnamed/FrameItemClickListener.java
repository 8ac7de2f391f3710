package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.draberio.mahadevphotoeditor.EvilActivity_mahadev.Evil_PhotoEdit_mahadev;

/** Lays the tapped frame over the photo and remembers which one it is. */
public class FrameItemClickListener implements AdapterView.OnItemClickListener {
    private final Evil_PhotoEdit_mahadev activity;

    public FrameItemClickListener(Evil_PhotoEdit_mahadev activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes imageResources, so the strip must list the frames in that array's
        // order.
        activity.selectedIndex = position;
        activity.alphaimg_photoframe.setImageResource(activity.imageResources[position]);
    }
}
