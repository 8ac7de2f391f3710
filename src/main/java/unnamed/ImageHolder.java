package unnamed;

import android.graphics.Bitmap;

/** Hands the cropped photo from the crop screen's Done to the editor. */
public class ImageHolder {
    /**
     * Static, so it outlives the screen that set it. It keeps the last crop until something
     * replaces it.
     */
    public static Bitmap bitmap;
}
