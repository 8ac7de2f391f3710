/*
 * Shows the image file whose path comes from the launching intent's data Uri and offers delete and
 * share actions on that same file. The delete button removes the file and closes the screen. The
 * share button opens a system chooser with the file as the stream. An interstitial ad is loaded on
 * create, and a blinking promo image opens a web page.
 */
package com.draberio.mahadevphotoeditor.EvilActivity_mahadev;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evilinfinitypvt.mahadev.photo.editor.mahadevphotoeditor.R;
import com.facebook.ads.InterstitialAd;

import java.io.File;

import unnamed.ShareInterstitialListener;

public class Evil_PhotoShare_mahadev extends AppCompatActivity implements View.OnClickListener {
    public ImageView photoView;
    public ImageView deleteButton;
    public ImageView shareButton;
    public ImageView promoImage;

    public InterstitialAd interstitialAd;


    /**
     * Also receives taps on the photo itself; that id falls through to the default branch and does
     * nothing.
     */
    @SuppressLint({"WrongConstant"})
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // getIntent().getData().getPath() is the filesystem path when the caller passes a file
        // Uri, as the album screen does.
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(getIntent().getData().getPath())));
        switch (v.getId()) {
            case R.id.evilimg_prdelete_mahadev:
                File fdelete = new File(getIntent().getData().getPath());
                // If the file exists and deletion succeeds, a toast is shown and the screen
                // closes. If deletion fails, nothing is shown. If the file is missing, a toast
                // says so and the screen stays open.
                if (fdelete.exists()) {
                    if (fdelete.delete()) {
                        Toast.makeText(this, "Image Deleted", Toast.LENGTH_SHORT).show();

                        this.finish();
                        return;
                    }
                    return;
                }
                Toast.makeText(this, "Sorry,Image not Exist", Toast.LENGTH_SHORT).show();
                return;
            case R.id.evilimg_sharemedia_mahadev:
                Intent s = new Intent(Intent.ACTION_SEND);
                s.setType("*/*");
                s.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(getIntent().getData().getPath())));

                startActivity(Intent.createChooser(s, "Share File"));
                return;

            default:
                return;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evil_sharephoto_mahadev);

        // Only loaded here; ShareInterstitialListener, which is given this activity, handles what
        // follows.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        ShareInterstitialListener interstitialAdListener = new ShareInterstitialListener(this);
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
        interstitialAd.loadAd(loadAdConfig);


        promoImage = findViewById(R.id.mahadev_evil_share);


        promoImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri webpage = Uri.parse("http://119.go.mglgamez.com");
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });

        Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.blink);
        promoImage.setAnimation(anim);
        anim.start();


        this.photoView = findViewById(R.id.evilimg_finalphoto_mahadev);


        // A Uri parsed from a bare path has no scheme, and the ImageView loads it as that path.
        this.photoView.setImageURI(Uri.parse(getIntent().getData().getPath()));
        this.photoView.setOnClickListener(this);

        this.deleteButton = findViewById(R.id.evilimg_prdelete_mahadev);
        this.deleteButton.setOnClickListener(this);
        this.shareButton = findViewById(R.id.evilimg_sharemedia_mahadev);
        this.shareButton.setOnClickListener(this);
    }
}
