/*
 * Saves in a fixed order: the editor call and the hidden strip come first, then the layout is
 * drawn into a bitmap, the JPEG is written, the path is kept, the file is scanned and the
 * after-save screen opens. A failed write shows a toast and stops there, so the path, the scan and
 * the next screen all depend on the file having been written.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.draberio.mahadevphotoeditor.EvilActivity_mahadev.Evil_PhotoEdit_mahadev;
import com.draberio.mahadevphotoeditor.EvilActivity_mahadev.Evil_Sharephot_mahade;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Save: draws the edited photo (with its filter, frame and stickers, their controls hidden) into
 * a new JPEG in the album's folder, has it scanned and opens the after-save screen on it.
 */
public class SaveClickListener implements View.OnClickListener {
    private final Evil_PhotoEdit_mahadev activity;

    public SaveClickListener(Evil_PhotoEdit_mahadev activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Both hiding steps come before the draw below, since the layout is caught exactly as it
        // stands at that moment.
        activity.evil_stickerz_mahadev();
        activity.galleryAlpha_simplesGallery.setVisibility(View.GONE);
        RelativeLayout layout = activity.rlSaveLayout;
        // The layout must already have a size; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));

        File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/mahadev Photo Frame/");
        // The name comes from the clock in milliseconds, so two saves in the same millisecond
        // would write to the same file.
        File file = new File(folder, "Photo_" + System.currentTimeMillis() + ".jpg");
        // The result of mkdirs is not checked; if the folder is missing, opening the stream throws
        // and the toast below shows.
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false from compress becomes an IOException so it takes the same toast path as a
            // failed write.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                throw new IOException("JPEG not written");
            }
        } catch (IOException e) {
            Toast.makeText(activity, "Could not save the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.mImagePath = file.getPath();
        activity.scanEvilPhoto_Mahadev(activity.mImagePath);
        activity.startActivity(new Intent(activity, Evil_Sharephot_mahade.class).setData(Uri.fromFile(file)));
    }
}
