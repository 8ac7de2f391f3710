package com.draberio.mahadevphotoeditor.EvilActivity_mahadev;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evilinfinitypvt.mahadev.photo.editor.mahadevphotoeditor.R;

/**
 * The launcher. Start picks a photo and opens the crop screen on it; My Album opens the album.
 */
public class Evil_Start_mahadev extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code for the photo pick; onActivityResult acts only on results that carry it.
     */
    public static final int PICK_IMAGE = 1;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evil_start_mahadev);
        findViewById(R.id.evilbtn_start_mahadev).setOnClickListener(this);
        findViewById(R.id.evilbtn_album_mahadev).setOnClickListener(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.evilbtn_start_mahadev:
                // Any app that offers images may answer this request. The chosen Uri comes back in
                // onActivityResult.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
                return;
            case R.id.evilbtn_album_mahadev:
                startActivity(new Intent(this, Evil_Album_mahadev.class));
                return;
            default:
                return;
        }
    }

    // A cancelled pick, or one without a photo, leaves the screen as it is.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The Uri is passed as a string under "image_Uri", the key CropTest also uses to open
            // the crop screen.
            startActivity(new Intent(this, Evil_Cropphoto_mahadev.class).putExtra("image_Uri", data.getData().toString()));
        }
    }
}
