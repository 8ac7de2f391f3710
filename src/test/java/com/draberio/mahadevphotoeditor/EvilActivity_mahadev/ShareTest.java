/*
 * Checks the two screens shown after saving, plus the EXIF turning helper, on files written by
 * CropTest.writePhoto into the "mahadev Photo Frame" folder of Robolectric's external storage.
 * Each screen is launched with the photo's file Uri as intent data, the same way the editor's save
 * step passes it. Share targets are registered with the shadow package manager before the screen
 * is built, so they are already there when it starts.
 */
package com.draberio.mahadevphotoeditor.EvilActivity_mahadev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;

import com.evilinfinitypvt.mahadev.photo.editor.mahadevphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import unnamed.ImageUtils;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Writes a photo of width by height pixels under name in the save folder and returns its File.
     */
    private static File savedPhoto(String name, int width, int height) throws IOException {
        return CropTest.writePhoto(new File(Environment.getExternalStorageDirectory(), "mahadev Photo Frame/" + name), width, height);
    }

    /**
     * Builds the smallest ResolveInfo the package manager shadow needs: an activity whose package
     * is packageName and whose class is packageName plus ".Share".
     */
    private static ResolveInfo shareTarget(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        return info;
    }

    @Test
    public void afterSaveScreenShowsTheDownsampledPhotoAndGathersKnownShareTargets() throws IOException {
        File photo = savedPhoto("big.jpg", 2000, 1600);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("image/*"), shareTarget("com.example.notes"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("image/*"), shareTarget("com.whatsapp"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Evil_Sharephot_mahade.class).setData(Uri.fromFile(photo));
        Evil_Sharephot_mahade screen = Robolectric.buildActivity(Evil_Sharephot_mahade.class, intent).setup().get();

        Bitmap shown = ((BitmapDrawable) screen.photoView.getDrawable()).getBitmap();
        // The 2000 by 1600 file must be shown at 1000 by 800, halved on both sides so the aspect
        // ratio is kept.
        assertEquals(1000, shown.getWidth());
        assertEquals(800, shown.getHeight());
        assertEquals(Collections.singletonList("com.whatsapp"), screen.matchedPackages);
        assertEquals("Successfully Save In Gallery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adjustBitmapTurnsByTheExifOrientationOnly() throws IOException {
        File photo = savedPhoto("turned.jpg", 40, 30);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // With no orientation tag, the result must equal the input bitmap.
        assertEquals(bitmap, ImageUtils.adjustBitmap(bitmap, photo.getPath()));

        ExifInterface exif = new ExifInterface(photo.getPath());
        // Tagging ROTATE_90 must swap the sides, so 40 by 30 becomes 30 by 40.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Bitmap turned = ImageUtils.adjustBitmap(bitmap, photo.getPath());
        assertEquals(30, turned.getWidth());
        assertEquals(40, turned.getHeight());
    }

    @Test
    public void photoShareScreenSharesAndDeletesItsPhoto() throws IOException {
        File photo = savedPhoto("shared.jpg", 60, 40);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Evil_PhotoShare_mahadev.class).setData(Uri.fromFile(photo));
        Evil_PhotoShare_mahadev screen = Robolectric.buildActivity(Evil_PhotoShare_mahadev.class, intent).setup().get();
        assertNotNull(screen.photoView.getDrawable());

        // Share must start a chooser that wraps an ACTION_SEND whose EXTRA_STREAM is the photo's
        // file Uri.
        screen.findViewById(R.id.evilimg_sharemedia_mahadev).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(photo), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Delete must remove the file from disk and finish the screen.
        screen.findViewById(R.id.evilimg_prdelete_mahadev).performClick();
        assertFalse(photo.exists());
        assertTrue(screen.isFinishing());

        // Once the file is gone, a second delete must only show the "not exist" toast.
        screen.findViewById(R.id.evilimg_prdelete_mahadev).performClick();
        assertEquals("Sorry,Image not Exist", ShadowToast.getTextOfLatestToast());
    }
}
