/*
 * Lists the saved images from the "mahadev Photo Frame" folder on external storage in a grid and
 * previews a tapped image full screen. The static imagePaths list is cleared and refilled on each
 * onCreate, handed to the grid adapter, and read again by the tap handler through the static
 * selectedPosition index. Tapping the preview closes it and opens Evil_PhotoShare_mahadev with a
 * file Uri for that image. A banner ad and an interstitial ad are also loaded when the screen is
 * created.
 */
package com.draberio.mahadevphotoeditor.EvilActivity_mahadev;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evilinfinitypvt.mahadev.photo.editor.mahadevphotoeditor.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

import unnamed.BannerAdListener;
import unnamed.GridAdapter;
import unnamed.AlbumInterstitialListener;

public class Evil_Album_mahadev extends AppCompatActivity
{
    public GridView gridView;
    public GridAdapter adapter;
    /**
     * Index into imagePaths of the last tapped grid cell; set on each tap and read again when the
     * preview itself is tapped.
     */
    public static int selectedPosition;
    /**
     * Static, so it outlives the activity; that is why onCreate clears it before listing the
     * folder again.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();

    public InterstitialAd interstitialAd;

    /**
     * Back simply finishes this screen, without any ad or confirmation step.
     */
    public void onBackPressed()
    {
        finish();
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evil_album_mahadev);

        // The banner goes into the ad_banner_50 container; its load events go to BannerAdListener,
        // which is given this activity.
        RelativeLayout adContainer = findViewById(R.id.ad_banner_50);
        AdView adView = new AdView(getApplicationContext(),getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);

        BannerAdListener adListener = new BannerAdListener(this);
        AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
        adView.loadAd(loadAdConfig);


        // The interstitial is only built and loaded here; what happens once it loads is up to
        // AlbumInterstitialListener.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        AlbumInterstitialListener interstitialAdListener = new AlbumInterstitialListener(this);
        InterstitialAd.InterstitialLoadAdConfig adConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
        interstitialAd.loadAd(adConfig);



        this.gridView = findViewById(R.id.evilgrid_creation_mahadev);
        this.adapter = new GridAdapter(this, imagePaths);
        // Without this clear, a second onCreate would append every file again after the entries
        // from the earlier run.
        imagePaths.clear();


        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/mahadev Photo Frame/");
        // listFiles gives null when the folder does not exist or is not a directory, which the
        // else branch reports.
        File[] listFile = file.listFiles();
        if (listFile != null) {
            // Walks the array from the end, so the grid shows files in the reverse of listFiles
            // order; for three files the indices visited are 2, 1, 0.
            for (int i = listFile.length - 1; i >= 0; i--) {
                String path = listFile[i].toString();


                File file2 = new File(path);
                long file_size_in_bytes = file2.length();
                Log.d(String.valueOf(file_size_in_bytes), String.valueOf(file_size_in_bytes));
                // Files of 1024 bytes or less are only logged and left out of the grid. Larger
                // files are kept when the full path contains ".jpg", ".png" or ".jpeg", a
                // case-sensitive substring test.
                if (file_size_in_bytes <= 1024) {
                    Log.e("Invalid Image", "Delete Image");
                } else if (file2.toString().contains(".jpg") || file2.toString().contains(".png") || file2.toString().contains(".jpeg")) {
                    imagePaths.add(path);
                }


                System.out.println(path);
            }
        } else {
            System.out.println("Empty Folder");
        }
        // The adapter is attached only after the list has been refilled.
        this.gridView.setAdapter(this.adapter);

        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id)
            {
                // Stored in the static field so the nested preview click listener can find the
                // same path later.
                selectedPosition = position;
                final Dialog maindialog = new Dialog(Evil_Album_mahadev.this, android.R.style.Theme_Translucent);
                final DisplayMetrics metrics = new DisplayMetrics();
                Evil_Album_mahadev.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // The feature must be requested before setContentView.
                maindialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The fullscreen flag hides the status bar for the preview.
                maindialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                maindialog.setContentView(R.layout.activity_evil_fullscreen_mahadev);
                Window window = maindialog.getWindow();
                // The dialog is sized to the whole display, e.g. 1080x2340 pixels gives a
                // 1080x2340 window.
                window.setLayout(metrics.widthPixels, metrics.heightPixels);
                // A touch outside the content cancels the preview dialog.
                maindialog.setCanceledOnTouchOutside(true);
                ((ImageView) maindialog.findViewById(R.id.evil_finalphoto_mahadev)).setImageURI(Uri.parse(imagePaths.get(selectedPosition)));
                // A tap on the preview opens the photo share screen on the previewed file.
                maindialog.findViewById(R.id.evil_finalphoto_mahadev).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The dialog is dismissed before the next screen starts, so it is not
                        // still showing when the user comes back.
                        maindialog.dismiss();
                        startActivity(new Intent(Evil_Album_mahadev.this, Evil_PhotoShare_mahadev.class)
                                .setData(Uri.fromFile(new File(imagePaths.get(selectedPosition)))));
                    }
                });

                // Nothing appears until show is called, after the image and listeners are set.
                maindialog.show();
            }
        });
    }
}
