/*
 * Runs a small gesture machine: NONE, then DRAG on the first finger, ZOOM once a second finger
 * lands far enough away, and NONE again on any finger lifting. Every move rebuilds the matrix from
 * the snapshot taken at the gesture's start, so small steps do not pile up. The state lives in the
 * listener, so one instance serves one ImageView.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves the photo with one finger and pinch-zooms it with two, through the ImageView's image
 * matrix. The first touch takes over the matrix that the view's scale type had computed, so the
 * photo does not jump.
 */
public class ImageTouchListener implements View.OnTouchListener {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    /**
     * matrix is the one shown; startMatrix is the snapshot each move starts from.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix startMatrix = new Matrix();
    private int mode = NONE;
    private float startX;
    private float startY;
    private float startDistance;

    public boolean onTouch(View view, MotionEvent event) {
        ImageView imageView = (ImageView) view;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The current matrix is copied before the scale type changes to MATRIX, so the
                // photo stays where the old scale type had put it.
                matrix.set(imageView.getImageMatrix());
                imageView.setScaleType(ImageView.ScaleType.MATRIX);
                startMatrix.set(matrix);
                startX = event.getX();
                startY = event.getY();
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event);
                // Fingers closer than 10 pixels give no steady scale.
                if (startDistance > 10f) {
                    startMatrix.set(matrix);
                    // The pinch pivots about the midpoint of the first two fingers.
                    startX = (event.getX(0) + event.getX(1)) / 2;
                    startY = (event.getY(0) + event.getY(1)) / 2;
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(startMatrix);
                    // The shift is the total finger travel since the gesture began: a down at
                    // (100, 100) and a move to (130, 90) shift the photo by (30, -10).
                    matrix.postTranslate(event.getX() - startX, event.getY() - startY);
                } else if (mode == ZOOM) {
                    matrix.set(startMatrix);
                    // Fingers 200 pixels apart at the start and 300 now give a scale of 1.5 about
                    // the midpoint.
                    float scale = distance(event) / startDistance;
                    matrix.postScale(scale, scale, startX, startY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends the gesture, so the finger that stays does
                // nothing until a new first touch.
                mode = NONE;
                break;
            default:
                break;
        }
        imageView.setImageMatrix(matrix);
        // Returning true keeps the later events of the gesture coming to this listener.
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
