/*
 * Robolectric test of the album's listing and preview. It fills the album folder with a JPEG, a
 * JPEG named .png, a 100-byte .jpg and a text file, expects only the first two to be listed, then
 * taps the .png cell and the preview's button and checks that the share screen starts on that
 * file's URI.
 */
package com.draberio.mahadevphotoeditor.EvilActivity_mahadev;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.evilinfinitypvt.mahadev.photo.editor.mahadevphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    @Test
    public void albumListsSavedImagesAndItsPreviewOpensThePhotoShareScreen() throws IOException {
        // The same folder that SaveClickListener writes into.
        File folder = new File(Environment.getExternalStorageDirectory(), "mahadev Photo Frame");
        File jpg = CropTest.writePhoto(new File(folder, "a.jpg"), 300, 300);
        // writePhoto always writes JPEG bytes, whatever the name's extension.
        File png = CropTest.writePhoto(new File(folder, "b.png"), 300, 300);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "tiny.jpg"))) {
            // 100 zero bytes under a .jpg name; the count of 2 asserted below shows it is left
            // out.
            out.write(new byte[100]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, "notes.txt"))) {
            // 4096 bytes under a .txt name, also expected to be left out.
            out.write(new byte[4096]);
        }

        Evil_Album_mahadev album = Robolectric.setupActivity(Evil_Album_mahadev.class);
        assertEquals(2, album.gridView.getAdapter().getCount());
        // Sets are compared because the test does not fix the listing order; imagePaths is read
        // through the class.
        assertEquals(new HashSet<>(Arrays.asList(jpg.getPath(), png.getPath())), new HashSet<>(Evil_Album_mahadev.imagePaths));

        // The position is looked up, so the click does not depend on the listing order.
        int position = Evil_Album_mahadev.imagePaths.indexOf(png.getPath());
        album.gridView.performItemClick(null, position, position);
        Dialog preview = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.evil_finalphoto_mahadev).performClick();

        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(new ComponentName(album, Evil_PhotoShare_mahadev.class), next.getComponent());
        assertEquals(Uri.fromFile(png), next.getData());
    }
}
