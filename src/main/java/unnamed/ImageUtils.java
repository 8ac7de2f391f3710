package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.widget.ImageView;

import java.io.IOException;

public class ImageUtils {

    /**
     * Turns a decoded photo upright by the EXIF orientation of its file (90, 180 or 270 degrees).
     * A file with no such orientation, or none that can be read, gives the bitmap back as it is.
     */
    public static Bitmap adjustBitmap(Bitmap bitmap, String path) {
        int degrees;
        try {
            // A missing tag reads as ORIENTATION_NORMAL. Mirrored orientations also fall to
            // default and are not turned.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    return bitmap;
            }
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Gives a new bitmap, with width and height swapped for 90 and 270; filtering smooths the
        // turn.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Filter 2: sepia, the colours taken to grey and then warmed (less green, still less blue). */
    public static void applyColorFilter(ImageView imageView) {
        ColorMatrix sepia = new ColorMatrix();
        sepia.setSaturation(0);
        ColorMatrix warm = new ColorMatrix();
        warm.setScale(1f, 0.95f, 0.82f, 1f);
        // Grey first, then the scale: a grey of 200 becomes red 200, green 190, blue 164.
        sepia.postConcat(warm);
        imageView.setColorFilter(new ColorMatrixColorFilter(sepia));
    }
}
