/*
 * Drives the photo editor activity under Robolectric, starting each test from a blank 300 by 200
 * bitmap placed in ImageHolder.bitmap. Each test clicks views found by id, then reads fields the
 * editor exposes (photo view, frame gallery, filter list, sticker container, text colour, saved
 * path) to check the outcome. Filter checks compare colour matrices copied from each view's
 * ColorMatrixColorFilter. Sticker checks scan the sticker container's children. Dialog checks go
 * through ShadowDialog's latest dialog, so the order in which dialogs open matters.
 */
package com.draberio.mahadevphotoeditor.EvilActivity_mahadev;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.evilinfinitypvt.mahadev.photo.editor.mahadevphotoeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import unnamed.ImageHolder;
import unnamed.StickerView;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private Evil_PhotoEdit_mahadev editor;

    @Before
    public void openEditorOnACroppedPhoto() {
        // The bitmap is put in the static holder before setupActivity runs, so it is already there
        // when the editor is created, started and resumed in that one call.
        ImageHolder.bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        editor = Robolectric.setupActivity(Evil_PhotoEdit_mahadev.class);
    }

    /**
     * Copies the view's filter out as ColorMatrix's 20-entry array, row by row (4 rows of 5). The
     * cast fails unless the view's filter is a ColorMatrixColorFilter, and a view with no filter
     * gives a NullPointerException.
     */
    private static float[] filterOf(ImageView view) {
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) view.getColorFilter()).getColorMatrix(matrix);
        return matrix.getArray();
    }

    private float[] photoFilter() {
        return filterOf(editor.alphaimg_galleryphoto);
    }

    @Test
    public void filterThumbnailsCarryAndSetTheirFilterAndOriginalRestoresThePhoto() {
        ImageView thumbnail = editor.findViewById(R.id.evilimgfl20_mahadev);
        thumbnail.performClick();
        // Pins the exact red-to-red entry of the applied matrix, then checks that the photo got
        // the same whole matrix that the tapped thumbnail itself shows.
        assertEquals(1.0703125f, photoFilter()[0], 0f);
        assertArrayEquals(filterOf(thumbnail), photoFilter(), 0f);

        editor.findViewById(R.id.evilimgfl2_mahadev).performClick();
        float[] sepia = photoFilter();
        // Index 10 is red's weight in the blue output row and index 0 red's weight in the red row,
        // so the sepia matrix must scale the first by 0.82 of the second.
        assertEquals(sepia[0] * 0.82f, sepia[10], 1e-6f);

        editor.findViewById(R.id.evilimgfl_original_mahadev).performClick();
        // Original must put back the identity matrix, not just some other filter.
        assertArrayEquals(new ColorMatrix().getArray(), photoFilter(), 0f);
    }

    @Test
    public void frameButtonTogglesTheStripAndATappedFrameLiesOverThePhoto() {
        View frameButton = editor.findViewById(R.id.evilimgframe_mahadev);
        frameButton.performClick();
        assertEquals(View.VISIBLE, editor.galleryAlpha_simplesGallery.getVisibility());

        // With a null view, performItemClick hands position 2 and id 2 straight to the gallery's
        // item click listener.
        editor.galleryAlpha_simplesGallery.performItemClick(null, 2, 2);
        assertEquals(2, editor.selectedIndex);
        // The drawable's shadow reports the resource id it was loaded from, so this checks that
        // position 2 lays frame mh2 over the photo.
        assertEquals(R.drawable.mh2, shadowOf(editor.alphaimg_photoframe.getDrawable()).getCreatedFromResId());

        frameButton.performClick();
        assertEquals(View.GONE, editor.galleryAlpha_simplesGallery.getVisibility());
    }

    /**
     * Builds a single-pointer event at (x, y) with equal down and event times and no meta state.
     */
    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void dragMovesThePhotoEffectTogglesFiltersAndBackLeaves() {
        ImageView photo = editor.alphaimg_galleryphoto;
        float[] before = new float[9];
        photo.getImageMatrix().getValues(before);
        // A down at (10,10) and a move to (40,30) is a drag of 30 by 20, which must appear exactly
        // as added translation in the image matrix.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 30));
        float[] after = new float[9];
        photo.getImageMatrix().getValues(after);
        assertEquals(before[Matrix.MTRANS_X] + 30, after[Matrix.MTRANS_X], 0.01f);
        assertEquals(before[Matrix.MTRANS_Y] + 20, after[Matrix.MTRANS_Y], 0.01f);

        View effect = editor.findViewById(R.id.evilimg_effectphoto_mahadev);
        effect.performClick();
        assertEquals(View.VISIBLE, editor.alphahorizl_filterlist.getVisibility());
        effect.performClick();
        assertEquals(View.GONE, editor.alphahorizl_filterlist.getVisibility());

        editor.findViewById(R.id.evilimgBack_mahadev).performClick();
        assertTrue(editor.isFinishing());
    }

    /**
     * Returns the one StickerView among the container's children, or null if there is none. The
     * assertion in the loop fails the test if a second sticker is found, so every caller also
     * checks that no duplicate was added.
     */
    private StickerView onlySticker() {
        StickerView found = null;
        for (int i = 0; i < editor.evilPhoto_SortrlayBack.getChildCount(); i++) {
            if (editor.evilPhoto_SortrlayBack.getChildAt(i) instanceof StickerView) {
                assertEquals(null, found);
                found = (StickerView) editor.evilPhoto_SortrlayBack.getChildAt(i);
            }
        }
        return found;
    }

    @Test
    public void aTappedFontPutsTheTypedTextOnThePhotoInTheChosenColour() {
        editor.findViewById(R.id.evilimgstext_mahadev).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView fonts = dialog.findViewById(R.id.evilGridLists_item_mahadev);

        // Tapping a font while the text box is still empty must add no sticker and must leave the
        // text dialog open.
        fonts.performItemClick(null, 3, 3);
        assertEquals(null, onlySticker());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.evilimgText_Colorpick_mahadev).performClick();
        // getLatestDialog now gives the colour list, because it opened last; the text dialog stays
        // reachable through the earlier reference.
        AlertDialog colours = (AlertDialog) ShadowDialog.getLatestDialog();
        colours.getListView().performItemClick(null, 2, 2);
        // Runs pending main-looper tasks so that work queued by the list click is done before
        // textColor is read. Position 2 is expected to give Color.RED.
        ShadowLooper.idleMainLooper();
        assertEquals(Color.RED, editor.textColor);

        editor.dialogeviltxtalpha_edttextview.setText("Om");
        // With text typed, the same font tap must add exactly one sticker carrying the text as its
        // content description, and must close the dialog.
        fonts.performItemClick(null, 3, 3);
        assertEquals("Om", onlySticker().getContentDescription());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backgroundTapHidesStickerControlsAndCloseRemovesIt() {
        editor.findViewById(R.id.evilimgstext_mahadev).performClick();
        editor.dialogeviltxtalpha_edttextview.setText("Om");
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.evilGridLists_item_mahadev)).performItemClick(null, 0, 0);
        StickerView sticker = onlySticker();

        // A click on the container itself must set the sticker's border and its four buttons to
        // INVISIBLE, not GONE.
        editor.evilPhoto_SortrlayBack.performClick();
        for (View control : new View[] {sticker.frameBorder, sticker.closeButton, sticker.flipButton, sticker.zoomButton, sticker.rotateButton}) {
            assertEquals(View.INVISIBLE, control.getVisibility());
        }

        sticker.closeButton.performClick();
        assertEquals(null, onlySticker());
    }

    @Test
    public void saveWritesTheEditedPhotoAndOpensTheAfterSaveScreenOnIt() {
        editor.findViewById(R.id.evil_imgsavephoto_mahadev).performClick();

        File saved = new File(editor.mImagePath);
        // The saved file must sit directly in the "mahadev Photo Frame" folder of external storage
        // and be a non-empty .jpg. It must also be passed by file Uri to Evil_Sharephot_mahade as
        // the next started activity.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "mahadev Photo Frame"), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpg") && saved.length() > 0);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(new ComponentName(editor, Evil_Sharephot_mahade.class), next.getComponent());
        assertEquals(Uri.fromFile(saved), next.getData());
    }
}
