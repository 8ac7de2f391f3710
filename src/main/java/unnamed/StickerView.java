/*
 * Lays out the picture and its border at the same size, set in by 14 dp, with the 28 dp controls
 * placed in the corners above them. One onTouch serves the zoom control, the turn control and the
 * sticker itself, and they share the start fields, so one gesture runs at a time. Measures are
 * taken from the sticker's centre in screen pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A sticker on the photo: its bitmap inside a border, with four controls at the corners. A finger
 * on the sticker moves it; close removes it, flip mirrors it, dragging zoom scales it and dragging
 * turn rotates it, both about its centre. Touching it shows the controls again after the editor
 * has hidden them.
 */
public class StickerView extends FrameLayout implements View.OnClickListener, View.OnTouchListener {
    public final View frameBorder;
    public final TextView closeButton;
    public final TextView flipButton;
    public final TextView zoomButton;
    public final TextView rotateButton;

    private final ImageView content;
    /**
     * The bitmap's own size; a zoom scale of 1 shows the bitmap at this size.
     */
    private final int baseWidth;
    private final int baseHeight;
    /**
     * Kept across zoom gestures, so a new drag starts from the last scale.
     */
    private float scale = 1f;
    private float startX;
    private float startY;
    /**
     * Holds the scale or the rotation at the touch down, and startMeasure the finger's distance or
     * angle at that moment.
     */
    private float startValue;
    private float startMeasure;

    public StickerView(Context context, Bitmap bitmap) {
        super(context);
        // 14 dp is half of a 28 dp control, so each control sits centred on a corner of the
        // border.
        int margin = dp(14);
        baseWidth = bitmap.getWidth();
        baseHeight = bitmap.getHeight();
        content = new ImageView(context);
        content.setImageBitmap(bitmap);
        content.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams contentParams = new LayoutParams(baseWidth, baseHeight);
        contentParams.setMargins(margin, margin, margin, margin);
        addView(content, contentParams);

        GradientDrawable border = new GradientDrawable();
        border.setStroke(dp(1), Color.WHITE);
        frameBorder = new View(context);
        frameBorder.setBackground(border);
        // The border gets the same size and margins as the picture so it outlines it exactly;
        // being added later, it is drawn above it.
        LayoutParams borderParams = new LayoutParams(baseWidth, baseHeight);
        borderParams.setMargins(margin, margin, margin, margin);
        addView(frameBorder, borderParams);

        // The controls are added last, so they are drawn above the picture and border and get
        // touches first.
        closeButton = control("X", Color.RED, Gravity.TOP | Gravity.START);
        flipButton = control("Flip", Color.BLUE, Gravity.TOP | Gravity.END);
        rotateButton = control("Turn", Color.rgb(0, 150, 136), Gravity.BOTTOM | Gravity.START);
        zoomButton = control("Zoom", Color.rgb(255, 111, 0), Gravity.BOTTOM | Gravity.END);
        closeButton.setOnClickListener(this);
        flipButton.setOnClickListener(this);
        rotateButton.setOnTouchListener(this);
        zoomButton.setOnTouchListener(this);
        setOnTouchListener(this);
    }

    private TextView control(String word, int color, int gravity) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(color);
        TextView control = new TextView(getContext());
        control.setText(word);
        control.setTextSize(8);
        control.setTextColor(Color.WHITE);
        control.setGravity(Gravity.CENTER);
        control.setBackground(shape);
        addView(control, new LayoutParams(dp(28), dp(28), gravity));
        return control;
    }

    /**
     * The result is truncated: at density 1.5, dp(1) is 1 and dp(14) is 21.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void onClick(View view) {
        // The close path casts the parent to a ViewGroup, so the sticker must be attached.
        if (view == closeButton) {
            ((ViewGroup) getParent()).removeView(this);
        } else if (view == flipButton) {
            // Only the picture is mirrored; a second tap gives back the first look.
            content.setScaleX(-content.getScaleX());
        }
    }

    public boolean onTouch(View view, MotionEvent event) {
        // The finger's offset from the sticker's centre, in screen pixels.
        int[] parentOnScreen = new int[2];
        ((View) getParent()).getLocationOnScreen(parentOnScreen);
        // getX and getY include the translation from moving, and rotation turns about the view's
        // centre, so this centre stays right after any move or turn.
        float dx = event.getRawX() - (parentOnScreen[0] + getX() + getWidth() / 2f);
        float dy = event.getRawY() - (parentOnScreen[1] + getY() + getHeight() / 2f);
        boolean down = event.getActionMasked() == MotionEvent.ACTION_DOWN;
        boolean move = event.getActionMasked() == MotionEvent.ACTION_MOVE;
        if (view == zoomButton) {
            float distance = (float) Math.hypot(dx, dy);
            if (down) {
                // The floor of 1 keeps a touch down at the exact centre from dividing by zero
                // below.
                startMeasure = Math.max(distance, 1f);
                startValue = scale;
            } else if (move) {
                // A touch down 100 pixels out at scale 1 and a move to 150 give scale 1.5; a 200
                // by 80 bitmap then shows at 300 by 120. The 0.2 floor keeps the sticker from
                // shrinking to nothing.
                scale = Math.max(0.2f, startValue * distance / startMeasure);
                // Only the picture and border change size; the FrameLayout wraps them, so the
                // controls follow the corners.
                for (View sized : new View[] {content, frameBorder}) {
                    sized.getLayoutParams().width = Math.round(baseWidth * scale);
                    sized.getLayoutParams().height = Math.round(baseHeight * scale);
                    sized.requestLayout();
                }
            }
        } else if (view == rotateButton) {
            // The angle runs from -180 to 180 degrees; only its change since the touch down is
            // added, so a drag from 0 to 45 degrees turns the sticker 45 degrees further.
            float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
            if (down) {
                startMeasure = angle;
                startValue = getRotation();
            } else if (move) {
                setRotation(startValue + angle - startMeasure);
            }
        } else if (down) {
            // A touch on the sticker itself shows the border and all four controls again.
            for (View control : new View[] {frameBorder, closeButton, flipButton, zoomButton, rotateButton}) {
                control.setVisibility(View.VISIBLE);
            }
            // Keeping the raw point minus the translation means a move sets the translation to the
            // finger's travel added to where the sticker was.
            startX = event.getRawX() - getTranslationX();
            startY = event.getRawY() - getTranslationY();
        } else if (move) {
            setTranslationX(event.getRawX() - startX);
            setTranslationY(event.getRawY() - startY);
        }
        // Every touch is taken, so touches on a sticker never reach the photo below it.
        return true;
    }
}
