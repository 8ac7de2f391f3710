/*
 * Robolectric tests of the crop screen, each started with the "image_Uri" extra built from a file
 * URI. One picks 4:3, turns right and taps Done, then checks the bitmap size in ImageHolder and
 * that the editor opens next. The other starts on a file that was never written and expects a
 * toast and a finishing screen.
 */
package com.draberio.mahadevphotoeditor.EvilActivity_mahadev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.evilinfinitypvt.mahadev.photo.editor.mahadevphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.ImageHolder;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

    /** Writes a JPEG of the given size, filled with one colour, and gives its file. */
    static File writePhoto(File file, int width, int height) throws IOException {
        // Filled with one colour, so the test checks only sizes, not pixels.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        // Parent folders are made first, so the helper works in a fresh folder, as AlbumTest
        // needs.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Builds the same extra that the launcher passes after a pick, with the URI as a string.
     */
    private Evil_Cropphoto_mahadev cropScreen(File photo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Evil_Cropphoto_mahadev.class)
                .putExtra("image_Uri", Uri.fromFile(photo).toString());
        // setup() runs the whole start-up of the activity, so the photo is already loaded when the
        // test goes on.
        return Robolectric.buildActivity(Evil_Cropphoto_mahadev.class, intent).setup().get();
    }

    @Test
    public void doneHandsTheTurnedCropScaledToTheScreenToTheEditor() throws IOException {
        // A landscape photo, 800 wide and 600 high.
        File photo = writePhoto(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.jpg"), 800, 600);
        Evil_Cropphoto_mahadev crop = cropScreen(photo);

        // The 4:3 ratio is chosen before the turn and Done, and the expected size depends on this
        // order.
        crop.findViewById(R.id.evilliner4_3_mahadev).performClick();
        crop.findViewById(R.id.evilimgRotateRight_mahadev).performClick();
        crop.findViewById(R.id.evilimgDone_mahadev).performClick();

        // Turned to 600x800, cut 4:3 to 600x450, then fitted to the 320 pixel wide screen.
        assertEquals(320, ImageHolder.bitmap.getWidth());
        // 450 times 320/600 gives 240, so the cut keeps its 4:3 shape when fitted.
        assertEquals(240, ImageHolder.bitmap.getHeight());
        Intent next = shadowOf(crop).getNextStartedActivity();
        assertEquals(new ComponentName(crop, Evil_PhotoEdit_mahadev.class), next.getComponent());
    }

    @Test
    public void aPhotoThatCannotBeOpenedClosesTheCropScreen() {
        // The file is never written, so opening it fails.
        Evil_Cropphoto_mahadev crop = cropScreen(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg"));

        assertEquals("Sorry,Image not Exist", ShadowToast.getTextOfLatestToast());
        // isFinishing is true once the screen has called finish.
        assertTrue(crop.isFinishing());
    }
}
