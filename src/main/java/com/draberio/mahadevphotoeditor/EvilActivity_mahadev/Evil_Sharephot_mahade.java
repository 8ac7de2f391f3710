/*
 * Shows a saved image scaled down to about 720x720 and builds a list of the installed apps that
 * can take it through an ACTION_SEND share. Only share targets whose package name contains one of
 * the fixed keywords are kept. They are stored in two parallel lists in keyword order. A native ad
 * is loaded into the native ad container, and a toast reports the save as soon as the screen
 * opens.
 */
package com.draberio.mahadevphotoeditor.EvilActivity_mahadev;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evilinfinitypvt.mahadev.photo.editor.mahadevphotoeditor.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ImageUtils;
import unnamed.ShareNativeAdListener;

public class Evil_Sharephot_mahade extends AppCompatActivity {

    public NativeAdLayout nativeAdLayout;
    public NativeAd nativeAd;

    /**
     * matchedPackages and matchedTargets grow together, so index i in one always matches index i
     * in the other.
     */
    public List<String> matchedPackages;
    public List<ResolveInfo> matchedTargets;
    public List<ResolveInfo> shareTargets;
    public String imagePath;
    public ImageView photoView;

    /**
     * Scans every share target and appends each one whose package name contains the keyword. A
     * target matching two keywords is appended twice, once for each call.
     */
    public final void collectTargetsContaining(String keyword) {
        for (int i = 0; i < this.shareTargets.size(); i++) {
            ResolveInfo resolveInfo = this.shareTargets.get(i);
            String packageName = resolveInfo.activityInfo.packageName;
            if (packageName.contains(keyword)) {
                this.matchedPackages.add(packageName);
                this.matchedTargets.add(resolveInfo);
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoshare_mahade);
        Intent intent = getIntent();

        nativeAdLayout = findViewById(R.id.native_ad_container);

        nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));

        ShareNativeAdListener adListener = new ShareNativeAdListener(this);

        NativeAd.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(adListener).build();


        nativeAd.loadAd(loadAdConfig);


        Toast.makeText(this, "Successfully Save In Gallery", Toast.LENGTH_SHORT).show();
        this.photoView = findViewById(R.id.evil_sharepicture_mahade);
        // Relies on the intent data being a file Uri whose path names the saved image.
        this.imagePath = new File(intent.getData().getPath()).getAbsolutePath();
        int[] targetSize = {720, 720};
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int sampleSize = 1;
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            options.inScaled = false;
            BitmapFactory.decodeFile(this.imagePath, options);
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            int maxWidth = targetSize[0];
            int maxHeight = targetSize[1];
            // Example: 4000x3000 gives halves of 2000x1500. With sample size 1, both halves exceed
            // the target, so it becomes 2; at 2 they still do (1000 and 750), so it becomes 4; at
            // 4 the height gives 375, so the loop stops. Decoding with sample size 4 then gives
            // 1000x750.
            if (outHeight > maxHeight || outWidth > maxWidth) {
                int halfWidth = outWidth / 2;
                int halfHeight = outHeight / 2;
                // double the sample size while the halved image is still larger than the target
                while (halfHeight / sampleSize > maxHeight && halfWidth / sampleSize > maxWidth) {
                    sampleSize *= 2;
                }
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            // The full decode uses the chosen sample size, and its result goes through
            // ImageUtils.adjustBitmap together with the file path.
            bitmap = ImageUtils.adjustBitmap(BitmapFactory.decodeFile(this.imagePath, options), this.imagePath);
        } catch (Exception | OutOfMemoryError e) {
        }
        // If decoding threw or ran out of memory, bitmap is still null here.
        this.photoView.setImageBitmap(bitmap);
        PackageManager pm = getPackageManager();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        // With flags 0, this lists every activity that can handle ACTION_SEND with an image type.
        this.shareTargets = pm.queryIntentActivities(share, 0);
        // Both lists are created fresh before the keyword scans fill them.
        this.matchedPackages = new ArrayList<>();
        this.matchedTargets = new ArrayList<>();
        collectTargetsContaining("whatsapp");
        collectTargetsContaining("facebook.katana");
        collectTargetsContaining("instagram.android");
        collectTargetsContaining("twitter.android");
        collectTargetsContaining("facebook.orca");
        collectTargetsContaining("snapchat.android");
        collectTargetsContaining("pinterest");
        collectTargetsContaining("naver.line.android");
        collectTargetsContaining("viber.voip");
        collectTargetsContaining("linkedin.android");
        collectTargetsContaining("android.imoim");
    }
}
