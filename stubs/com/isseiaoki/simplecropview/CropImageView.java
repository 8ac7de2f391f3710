// Stand-in for the SimpleCropView library's CropImageView, which no registry serves here: a small
// working replacement. It shows the image it was given, turns it by quarter turns, and cuts from
// its centre the largest rectangle of the crop mode's shape.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    /**
     * Lacks the library's RATIO_16_9, RATIO_9_16 and CUSTOM modes.
     */
    public enum CropMode { FREE, FIT_IMAGE, SQUARE, RATIO_3_4, RATIO_4_3, CIRCLE, CIRCLE_SQUARE }

    public enum RotateDegrees {
        /**
         * Only quarter turns; the library also offers 180 and 270 degrees.
         */
        ROTATE_90D(90), ROTATE_M90D(-90);

        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private Bitmap source;
    private CropMode cropMode = CropMode.FREE;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
    }

    /** Turns the image clockwise (ROTATE_90D) or back (ROTATE_M90D) and shows the result. */
    public void rotateImage(RotateDegrees rotateDegrees) {
        if (source == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateDegrees.degrees);
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
    }

    /**
     * FREE and FIT_IMAGE keep the whole image; SQUARE, CIRCLE and CIRCLE_SQUARE cut 1:1, RATIO_3_4
     * and RATIO_4_3 width:height 3:4 and 4:3. CIRCLE leaves the corners outside the circle clear.
     */
    public Bitmap getCroppedBitmap() {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int ratioWidth = width;
        int ratioHeight = height;
        switch (cropMode) {
            case SQUARE:
            case CIRCLE:
            case CIRCLE_SQUARE:
                ratioWidth = 1;
                ratioHeight = 1;
                break;
            case RATIO_3_4:
                ratioWidth = 3;
                ratioHeight = 4;
                break;
            case RATIO_4_3:
                ratioWidth = 4;
                ratioHeight = 3;
                break;
            default:
                break;
        }
        int cropWidth = width;
        int cropHeight = height;
        if ((long) width * ratioHeight > (long) height * ratioWidth) {
            cropWidth = height * ratioWidth / ratioHeight;
        } else {
            cropHeight = width * ratioHeight / ratioWidth;
        }
        // Always the centre; the library's crop frame can be moved by the user.
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        if (cropMode != CropMode.CIRCLE) {
            return cropped;
        }
        Bitmap circle = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(cropWidth / 2f, cropHeight / 2f, cropWidth / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, paint);
        return circle;
    }
}
