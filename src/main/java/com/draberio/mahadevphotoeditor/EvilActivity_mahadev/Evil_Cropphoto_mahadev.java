/*
 * Loads the image named by the "image_Uri" extra into a CropImageView, lets the user choose a crop
 * shape or rotate, and on Done passes the cropped result on to Evil_PhotoEdit_mahadev. Every
 * toolbar button shares one listener that switches on the view id. Each shape button first resets
 * all shape icons to white and then tints its own icon with the accent color, so the chosen shape
 * is the one highlighted. Done stores the crop in the static ImageHolder.bitmap field, shrinks it
 * to fit the display, starts the edit screen and finishes this one. A MAX interstitial is loaded
 * on create and shown on Done if it is ready, and a blinking promo image opens a web page.
 */
package com.draberio.mahadevphotoeditor.EvilActivity_mahadev;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.evilinfinitypvt.mahadev.photo.editor.mahadevphotoeditor.R;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import unnamed.ImageHolder;
import unnamed.MaxInterstitialListener;

public class Evil_Cropphoto_mahadev extends AppCompatActivity {

    /**
     * Loaded in onCreate; Done is the only place it is shown.
     */
    public MaxInterstitialAd maxInterstitialAd;
    public int counter;
    public ImageView blinkImage;


    /**
     * Decoded at full size from the content stream, with no sampling.
     */
    public Bitmap bitmap;
    public Uri imageUri;

    public CropImageView cropView;


    public TextView freeLabel;
    public ImageView freeButton;
    public ImageView square11Button;
    public ImageView fitImageButton;
    public ImageView ratio34Button;
    public ImageView ratio43Button;
    public ImageView circleButton;
    public ImageView circleSquareButton;

    /**
     * Shape cases reset the highlight and then set a crop mode. Rotate cases reset the highlight
     * and turn the image. Done crops and leaves the screen. Other ids are ignored.
     */
    public final View.OnClickListener toolClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.evillinerFree_mahadev:
                    resetIconColors();

                    freeButton.setColorFilter(getResources().getColor(R.color.colorAccent));
                    // Free is the only shape that also has a text label, so its label is tinted
                    // together with its icon.
                    freeLabel.setTextColor(getResources().getColor(R.color.colorAccent));
                    cropView.setCropMode(CropImageView.CropMode.FREE);
                    return;
                case R.id.evillinerFitImage_mahadev:
                    resetIconColors();
                    fitImageButton.setColorFilter(getResources().getColor(R.color.colorAccent));
                    cropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                    return;
                case R.id.evillinerCircle_mahadev:
                    resetIconColors();
                    circleButton.setColorFilter(getResources().getColor(R.color.colorAccent));
                    cropView.setCropMode(CropImageView.CropMode.CIRCLE);
                    return;
                case R.id.evilCircleButCropAsSquare_mahadev:
                    resetIconColors();
                    circleSquareButton.setColorFilter(getResources().getColor(R.color.colorAccent));
                    cropView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
                    return;
                case R.id.evilliner1_1_mahadev:
                    resetIconColors();
                    square11Button.setColorFilter(getResources().getColor(R.color.colorAccent));
                    cropView.setCropMode(CropImageView.CropMode.SQUARE);
                    return;
                case R.id.evilliner3_4_mahadev:
                    resetIconColors();
                    ratio34Button.setColorFilter(getResources().getColor(R.color.colorAccent));
                    cropView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                    return;
                case R.id.evilliner4_3_mahadev:
                    resetIconColors();
                    ratio43Button.setColorFilter(getResources().getColor(R.color.colorAccent));
                    cropView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                    return;
                case R.id.evilimgRotateLeft_mahadev:
                    resetIconColors();
                    // Turns the image by -90 degrees. The shape highlight is still cleared, even
                    // though the crop mode stays the same.
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                    return;
                case R.id.evilimgRotateRight_mahadev:
                    resetIconColors();
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                    return;
                case R.id.evilimgDone_mahadev:

                    // If the ad has not finished loading, Done goes ahead without it.
                    if (maxInterstitialAd.isReady()) {
                        maxInterstitialAd.showAd();
                    }

                    resetIconColors();
                    // getCroppedBitmap returns the area inside the crop frame; the rest of this
                    // case rescales that bitmap in the same static field.
                    ImageHolder.bitmap = cropView.getCroppedBitmap();
                    Log.e("TAG", "saveImage:--> " + ImageHolder.bitmap);
                    // Display width and height in pixels are the bounds the crop is shrunk to fit.
                    Display display = getWindowManager().getDefaultDisplay();
                    int screenWidth = display.getWidth();
                    int screenHeight = display.getHeight();
                    // shrink the cropped bitmap so that it fits on the screen
                    if (ImageHolder.bitmap.getHeight() > ImageHolder.bitmap.getWidth()) {
                        // A tall crop is fitted by height first and then by width. Example:
                        // 3000x4000 on a 1080x2000 screen becomes 1500x2000, then 1080x1440, using
                        // integer division that rounds down.
                        if (ImageHolder.bitmap.getHeight() > screenHeight) {
                            // Passing false as the filter flag scales without bilinear filtering.
                            ImageHolder.bitmap = Bitmap.createScaledBitmap(ImageHolder.bitmap, (ImageHolder.bitmap.getWidth() * screenHeight) / ImageHolder.bitmap.getHeight(), screenHeight, false);
                        }
                        if (ImageHolder.bitmap.getWidth() > screenWidth) {
                            ImageHolder.bitmap = Bitmap.createScaledBitmap(ImageHolder.bitmap, screenWidth, (ImageHolder.bitmap.getHeight() * screenWidth) / ImageHolder.bitmap.getWidth(), false);
                        }
                    } else {
                        // A wide or square crop is fitted by width first. Example: 4000x3000 on a
                        // 1080x2000 screen becomes 1080x810, which already fits in height.
                        if (ImageHolder.bitmap.getWidth() > screenWidth) {
                            ImageHolder.bitmap = Bitmap.createScaledBitmap(ImageHolder.bitmap, screenWidth, (ImageHolder.bitmap.getHeight() * screenWidth) / ImageHolder.bitmap.getWidth(), false);
                        }
                        if (ImageHolder.bitmap.getHeight() > screenHeight) {
                            ImageHolder.bitmap = Bitmap.createScaledBitmap(ImageHolder.bitmap, (ImageHolder.bitmap.getWidth() * screenHeight) / ImageHolder.bitmap.getHeight(), screenHeight, false);
                        }
                    }

                    int num = new Random().nextInt(5);

                    if (num == 0) {
                        startActivity(new Intent(Evil_Cropphoto_mahadev.this, Evil_PhotoEdit_mahadev.class));
                    } else {

                        startActivity(new Intent(Evil_Cropphoto_mahadev.this, Evil_PhotoEdit_mahadev.class));
                    }

                    resetIconColors();
                    // Finishing means that going back from the edit screen does not return to this
                    // crop screen.
                    finish();
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * Sets all seven shape icons and the Free label back to white; callers then tint at most one
     * icon with the accent color.
     */
    public void resetIconColors() {
        freeButton.setColorFilter(getResources().getColor(R.color.colorWhite));
        square11Button.setColorFilter(getResources().getColor(R.color.colorWhite));
        fitImageButton.setColorFilter(getResources().getColor(R.color.colorWhite));
        ratio34Button.setColorFilter(getResources().getColor(R.color.colorWhite));
        ratio43Button.setColorFilter(getResources().getColor(R.color.colorWhite));
        circleButton.setColorFilter(getResources().getColor(R.color.colorWhite));
        circleSquareButton.setColorFilter(getResources().getColor(R.color.colorWhite));
        freeLabel.setTextColor(getResources().getColor(R.color.colorWhite));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evilcropphoto_mahadev);

        // The ad unit id comes from resources, and MaxInterstitialListener is given this activity.
        maxInterstitialAd = new MaxInterstitialAd(getResources().getString(R.string.interstitial), this);
        maxInterstitialAd.setListener(new MaxInterstitialListener(this));
        maxInterstitialAd.loadAd();

        blinkImage = findViewById(R.id.mahadev_evil_crop);

        // Opens the fixed web address in whatever app handles ACTION_VIEW for it.
        blinkImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri webpage = Uri.parse("http://1237.win.qureka.com");
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });

        Animation anim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.blink);
        blinkImage.setAnimation(anim);
        anim.start();


        // Must be found before setCropMode and setImageBitmap below use it.
        cropView = findViewById(R.id.cropImageView_mahadev);



        findViewById(R.id.evilimgDone_mahadev).setOnClickListener(this.toolClickListener);
        findViewById(R.id.evilimgRotateLeft_mahadev).setOnClickListener(this.toolClickListener);
        findViewById(R.id.evilimgRotateRight_mahadev).setOnClickListener(this.toolClickListener);
        findViewById(R.id.evilimgDone_mahadev).setOnClickListener(this.toolClickListener);
        findViewById(R.id.evillinerFitImage_mahadev).setOnClickListener(this.toolClickListener);
        findViewById(R.id.evilliner1_1_mahadev).setOnClickListener(this.toolClickListener);
        findViewById(R.id.evilliner3_4_mahadev).setOnClickListener(this.toolClickListener);
        findViewById(R.id.evilliner4_3_mahadev).setOnClickListener(this.toolClickListener);
        findViewById(R.id.evillinerFree_mahadev).setOnClickListener(this.toolClickListener);
        findViewById(R.id.evilimgRotateLeft_mahadev).setOnClickListener(this.toolClickListener);
        findViewById(R.id.evilimgRotateRight_mahadev).setOnClickListener(this.toolClickListener);
        findViewById(R.id.evillinerCircle_mahadev).setOnClickListener(this.toolClickListener);
        findViewById(R.id.evilCircleButCropAsSquare_mahadev).setOnClickListener(this.toolClickListener);


        // These views are looked up after the listeners are set, but before any click can arrive,
        // because onCreate finishes before input is handled.
        this.freeLabel = findViewById(R.id.eviltxt_free_mahadev);
        this.freeButton = findViewById(R.id.evilimg_free_mahadev);
        this.square11Button = findViewById(R.id.evilimg_one11_mahadev);
        this.fitImageButton = findViewById(R.id.evilimg_fitImage_mahadev);
        this.ratio34Button = findViewById(R.id.evilimg_34_mahadev);
        this.ratio43Button = findViewById(R.id.evilimg_43_mahadev);
        this.circleButton = findViewById(R.id.evilimg_circle_mahadev);
        this.circleSquareButton = findViewById(R.id.evilimg_squrecircle_mahadev);
        // Square is the crop shape used until the user picks another.
        this.cropView.setCropMode(CropImageView.CropMode.SQUARE);

        // The caller must pass "image_Uri" as a string extra; if it is missing, Uri.parse is given
        // null and throws.
        imageUri = Uri.parse(getIntent().getStringExtra("image_Uri"));
        InputStream imageStream = null;
        try {
            // If opening fails, the stack trace is printed and the screen closes with a toast, as
            // there is no image to crop.
            imageStream = getContentResolver().openInputStream(imageUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "Sorry,Image not Exist", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // decodeStream returns null for data it cannot decode, and the crop view is then given
        // that null.
        bitmap = BitmapFactory.decodeStream(imageStream);
        try {
            // The stream is closed once it has been decoded; a failure to close is only printed.
            imageStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        cropView.setImageBitmap(bitmap);

    }

    public void onResume() {
        super.onResume();
    }


}
