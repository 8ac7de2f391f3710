/*
 * Checks the start screen's two buttons. Start opens a picker for image content, and once a photo
 * comes back it hands the photo's Uri, as a string, to the crop screen. Album opens the album
 * screen. ShadowActivity records each started activity, and receiveResult delivers the picker's
 * result back to the screen.
 */
package com.draberio.mahadevphotoeditor.EvilActivity_mahadev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.evilinfinitypvt.mahadev.photo.editor.mahadevphotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startPicksAPhotoForTheCropScreenAndAlbumOpensTheAlbum() {
        Evil_Start_mahadev start = Robolectric.setupActivity(Evil_Start_mahadev.class);
        ShadowActivity shadow = shadowOf(start);

        start.findViewById(R.id.evilbtn_start_mahadev).performClick();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A cancelled pick must start nothing.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        Uri photo = Uri.parse("content://media/external/images/media/7");
        // A successful pick must start Evil_Cropphoto_mahadev with the picked Uri's string under
        // the "image_Uri" extra.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = shadow.getNextStartedActivity();
        assertEquals(new ComponentName(start, Evil_Cropphoto_mahadev.class), crop.getComponent());
        assertEquals(photo.toString(), crop.getStringExtra("image_Uri"));

        start.findViewById(R.id.evilbtn_album_mahadev).performClick();
        assertEquals(new ComponentName(start, Evil_Album_mahadev.class), shadow.getNextStartedActivity().getComponent());
    }
}
