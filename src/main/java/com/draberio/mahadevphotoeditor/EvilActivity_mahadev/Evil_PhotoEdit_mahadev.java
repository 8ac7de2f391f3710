/*
 * Hosts a photo editing screen. It shows the bitmap left in ImageHolder.bitmap, recolours it with
 * one of twenty-one colour-matrix filters, shows a gallery of ten frame drawables, and opens a
 * text dialog offering sixteen fonts and a colour picker. onCreate must run first: it looks up the
 * views, routes the filter thumbnails to onClick, gives the effect, save and back buttons separate
 * listener objects built with this activity, and starts loading two interstitial ads. Shared state
 * sits in public fields such as textColor and the view references, and those listener objects
 * receive the activity instance. Tapping the photo background hides sticker controls and the frame
 * gallery.
 */
package com.draberio.mahadevphotoeditor.EvilActivity_mahadev;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.evilinfinitypvt.mahadev.photo.editor.mahadevphotoeditor.R;
import com.facebook.ads.InterstitialAd;

import java.io.File;

import unnamed.BackClickListener;
import unnamed.EffectClickListener;
import unnamed.FbInterstitialListener;
import unnamed.FontGridAdapter;
import unnamed.FontItemClickListener;
import unnamed.FrameAdapter;
import unnamed.FrameItemClickListener;
import unnamed.ImageHolder;
import unnamed.ImageTouchListener;
import unnamed.ImageUtils;
import unnamed.MaxInterstitialListener;
import unnamed.SaveClickListener;
import unnamed.StickerView;
import unnamed.TextColorClickListener;

public class Evil_PhotoEdit_mahadev extends AppCompatActivity implements View.OnClickListener {
    /**
     * Copied from the static ImageHolder.bitmap in onCreate and shown in alphaimg_galleryphoto. If
     * it is null there, the ImageView simply shows no image.
     */
    public Bitmap bitmapmahadev;
    public ImageView backImage;
    public ImageView alphaimg_promophoto;
    /**
     * Filter thumbnails. Each one gets the same matrix in onCreate that onClick later applies to
     * the main photo, so it previews its own effect.
     */
    public ImageView alphaimg_original,alphaimgfl1,alphaimgfl2,alphaimgfl3,alphaimgfl4,alphaimgfl5,alphaimgfl6,alphaimgfl7,alphaimgfl8,
            alphaimgfl9,alphaimgfl10,alphaimgfl11, alphaimgfl12,alphaimgfl13,alphaimgfl14,
            alphaimgfl15,alphaimgfl16,alphaimgfl17,alphaimgfl18,alphaimgfl19;
    /**
     * alphaimg_galleryphoto is the photo being edited and the only view whose filter changes after
     * onCreate.
     */
    public  ImageView alphaimg_galleryphoto, alphaimg_effectphoto, alphaimg_savephoto,alphaimg_photoframe;
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;
    public int currentItemIndex;
    public EditText dialogeviltxtalpha_edttextview;
    public Gallery galleryAlpha_simplesGallery;
    public MaxInterstitialAd interstitialAd;
    public String mImagePath;
    public FrameLayout alphallfrm_stickerLay;
    public int requestCode = 1000;
    /**
     * Colour stored as an ARGB int. New text starts white until the picker changes it.
     */
    public int textColor = Color.WHITE;
    public HorizontalScrollView alphahorizl_filterlist;
    public LinearLayout alphaliner_effectlist;
    public RelativeLayout evilPhoto_SortrlayBack;
    public RelativeLayout alphafilter_relativeL;
    public RelativeLayout rlSaveLayout;
    public FrameAdapter evilAlphaframeadapter;
    public ImageView alphaColorPick;
    /**
     * Ten frame drawables. The array order is the order the FrameAdapter receives, and so the
     * order of the gallery positions.
     */
    public int[] imageResources = {R.drawable.mh10, R.drawable.mh6, R.drawable.mh2, R.drawable.mh3, R.drawable.mh1,
            R.drawable.mh8, R.drawable.mh5, R.drawable.mh9, R.drawable.mh4, R.drawable.mh7};
    /**
     * Sixteen font file names passed, as written and in this order, to FontGridAdapter for the
     * text dialog's grid.
     */
    public String[] fontFileNames = {"f5.ttf", "f6.ttf", "f.ttf","b.ttf","c.ttf","n.OTF","o.TTF","j.TTF","e.TTF","g.TTF","h.TTF","k.TTF","m.TTF","d.TTF","l.TTF","a.ttf"};
    public int selectedIndex = 0;

    /**
     * Takes a file path, wraps it in a file Uri, and broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE so
     * the platform media scanner indexes that file and gallery apps can list it.
     */
    public final void scanEvilPhoto_Mahadev(String str) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(str)));
        sendBroadcast(intent);
    }

    // Hides the editing controls of every sticker placed on the photo.
    public void evil_stickerz_mahadev() {
        // Only direct children of evilPhoto_SortrlayBack that are StickerView instances are
        // touched, and other children are skipped. The sticker content stays visible while its
        // border and four control buttons become INVISIBLE, so the layout keeps their space.
        for(int i=0;i<evilPhoto_SortrlayBack.getChildCount();i++){
        if(evilPhoto_SortrlayBack.getChildAt(i) instanceof StickerView){
            StickerView stickerView=(StickerView) evilPhoto_SortrlayBack.getChildAt(i);
            stickerView.frameBorder.setVisibility(View.INVISIBLE);
            stickerView.closeButton.setVisibility(View.INVISIBLE);
            stickerView.flipButton.setVisibility(View.INVISIBLE);
            stickerView.zoomButton.setVisibility(View.INVISIBLE);
            stickerView.rotateButton.setVisibility(View.INVISIBLE);
        }
    }
    }

    /**
     * Dispatches on the clicked view's id. The frame id toggles the frame gallery and the text id
     * opens the text dialog; any other id does nothing.
     */
    public void editor(View view) {
        switch (view.getId()) {
            // A fresh FrameAdapter and item-click listener are set each time the gallery goes from
            // GONE to visible. A second tap only hides it again.
            case R.id.evilimgframe_mahadev : if(galleryAlpha_simplesGallery.getVisibility() == View.GONE){
                evilAlphaframeadapter=new FrameAdapter(this.getApplicationContext() , imageResources);
                galleryAlpha_simplesGallery.setAdapter(evilAlphaframeadapter);
                galleryAlpha_simplesGallery.setSpacing(20);
                galleryAlpha_simplesGallery.setOnItemClickListener(new FrameItemClickListener(this));
                galleryAlpha_simplesGallery.setVisibility(View.VISIBLE);}
            else {
                galleryAlpha_simplesGallery.setVisibility(View.GONE);
            }
                break;

            case R.id.evilimgstext_mahadev:
                try{
                    // The translucent, title-less theme lets the dialog overlay the editor, and
                    // being cancelable lets the back key dismiss it.
                    Dialog dialog = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.textdialogevil_mahadev);
                    dialogeviltxtalpha_edttextview = dialog.findViewById(R.id.eviledt_EditText_mahadev);
                    alphaColorPick = dialog.findViewById(R.id.evilimgText_Colorpick_mahadev);
                    // Seeds the edit text with the current textColor, so a colour picked in an
                    // earlier dialog carries over to new text.
                    dialogeviltxtalpha_edttextview.setTextColor(textColor);
                    alphaColorPick.setOnClickListener(new TextColorClickListener(this));
                    FontGridAdapter evilfonts = new FontGridAdapter(this,fontFileNames);
                    GridView gridView = dialog.findViewById(R.id.evilGridLists_item_mahadev);
                    gridView.setAdapter(evilfonts);
                    // FontItemClickListener is given the dialog as well as the activity, along
                    // with the grid built from fontFileNames.
                    gridView.setOnItemClickListener(new FontItemClickListener(this, dialog));
                    dialog.show();
                }
                catch (Exception e){}
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Calls finish() without super, so back closes the editor immediately.
        finish();
    }

    @Override
    public void onClick(View view) {
        // Each filter id sets one ColorMatrixColorFilter on the main photo. setColorFilter
        // replaces the previous filter, so effects never stack. Each matrix row yields one output
        // channel: value = a*R + b*G + c*B + d*A + e, clamped to 0..255, with rows in the order R,
        // G, B, A.
        switch (view.getId()) {
            case R.id.evilimgfl_original_mahadev:
                // The identity matrix leaves every channel as it was. Choosing it drops any
                // earlier filter and shows the photo unchanged.
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        1, 0, 0, 0, 0,
                        0, 1, 0, 0, 0,
                        0, 0, 1, 0, 0,
                        0, 0, 0, 1, 0}));
                break;
            case R.id.evilimgfl1_mahadev:
                // All three colour rows use the same weights, 0.213R + 0.715G + 0.072B, so the
                // photo turns grey. Pure red (255,0,0) becomes about 54 on every channel, and pure
                // green about 182.
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        0.213f,0.715f,0.072f,0,0,
                        0.213f,0.715f,0.072f,0,0,
                        0.213f,0.715f,0.072f,0,0,
                        0,0,0,1,0}));
                break;
            case R.id.evilimgfl2_mahadev:
                // Delegates to ImageUtils.applyColorFilter. The same call styles this filter's
                // thumbnail in onCreate.
                ImageUtils.applyColorFilter(alphaimg_galleryphoto);
                break;
            case R.id.evilimgfl3_mahadev:
                // Red is halved and green scaled by 0.2. Blue is multiplied by -1.8, so it clamps
                // to 0 for any input. Alpha becomes A - R. For example, (200,100,50) at alpha 255
                // gives (100,20,0) at alpha 55.
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        0.5f, 0, 0, 0, 0,
                        0, 0.2f, 0, 0, 0,
                        0, 0, -1.8f, 0, 0,
                        -1, 0, 0, 1, 0}));
                break;
            case R.id.evilimgfl4_mahadev:
                // Each colour becomes 3.2x - 280.5. An input of 100 gives 39.5, inputs below about
                // 87.7 clamp to 0, and inputs above about 167.3 clamp to 255, which produces very
                // hard contrast.
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        3.2f, 0, 0, 0, -280.5f,
                        0, 3.2f, 0, 0, -280.5f,
                        0, 0, 3.2f, 0, -280.5f,
                        0, 0, 0, 1, 0}));
                break;
            case R.id.evilimgfl5_mahadev:
                // Each colour becomes 1.5x - 63.75, which leaves 127.5 unchanged and spreads
                // values away from it. For example, 200 becomes 236.25, 0 clamps to 0 and 255
                // clamps to 255.
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        1.5f, 0, 0, 0, -63.75f,
                        0, 1.5f, 0, 0, -63.75f,
                        0, 0, 1.5f, 0, -63.75f,
                        0, 0, 0, 1, 0}));
                break;
            case R.id.evilimgfl6_mahadev:
                // Colours double and alpha halves. For example, (100,50,200) at alpha 255 becomes
                // (200,100,255 after clamping) at alpha 127.5.
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        2, 0, 0, 0, 0,
                        0, 2, 0, 0, 0,
                        0, 0, 2, 0, 0,
                        0, 0, 0, 0.5f, 0}));
                break;
            case R.id.evilimgfl7_mahadev:
                // The filter's matrix is 4x5, filled from the first 20 entries. Those entries
                // double R, G and B and keep alpha as it was.
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        2, 0, 0, 0, 0,
                        0, 2, 0, 0, 0,
                        0, 0, 2, 0, 0,
                        0, 0, 0, 1, 0,
                        -0.1f, -0.1f, -0.1f, 0, 1}));
                break;
            case R.id.evilimgfl8_mahadev:
                // Every pixel gets the flat colour (60,60,90). Alpha becomes 255 minus luminance,
                // so white turns fully transparent, black stays opaque, and mid grey 128 ends near
                // alpha 127.
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        0,0,0,0,60f,
                        0,0,0,0,60f,
                        0,0,0,0,90f,
                        -0.213f,-0.715f,-0.072f,0,255}));
                break;
            case R.id.evilimgfl9_mahadev:
                // Subtracts 60 from red and green and 90 from blue, with alpha kept. For example,
                // (100,100,100) becomes (40,40,10).
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        1,0,0,0,-60f,
                        0,1,0,0,-60f,
                        0,0,1,0,-90f,
                        0,0,0,1,0}));
                break;
            // Applies the same shift as the previous filter. Alpha is luminance + 255, which is
            // never below 255, so every pixel becomes fully opaque.
            case R.id.evilimgfl10_mahadev: alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                    1,0,0,0,-60f,
                    0,1,0,0,-60f,
                    0,0,1,0,-90f,
                    0.213f,0.715f,0.072f,0,255f}));
                break;
            case R.id.evilimgfl11_mahadev:
                // Applies the same shift, with alpha set to 255 minus luminance, so bright areas
                // fade out and dark areas stay solid.
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        1,0,0,0,-60f,
                        0,1,0,0,-60f,
                        0,0,1,0,-90f,
                        -0.213f,-0.715f,-0.072f,0,255f}));
                break;
            case R.id.evilimgfl12_mahadev:
                // Red and green stay as they are and blue gains 90. As in the earlier case, alpha
                // of luminance + 255 clamps every pixel to opaque.
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        1,0,0,0,0f,
                        0,1,0,0,0f,
                        0,0,1,0,90f,
                        0.213f,0.715f,0.072f,0,255f}));
                break;
            case R.id.evilimgfl13_mahadev:
                // Every colour channel is 0 and alpha takes the red value. Pure red becomes opaque
                // black, while cyan and black become fully transparent.
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        0,0,0,0,0f,
                        0,0,0,0,0f,
                        0,0,0,0,0f,
                        1,0,0,0,0}));
                break;
            case R.id.evilimgfl14_mahadev:
                // Cases 14 to 20 scale each channel, alpha included, by its own factor. Here red
                // 200 becomes 275 and clamps to 255, and alpha 128 rises to 215.
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        1.375f,0,0,0,0,
                        0,1.390625f,0,0,0,
                        0,0,1.1640625f,0,0,
                        0,0,0,1.6796875f,0}));
                break;
            case R.id.evilimgfl15_mahadev:
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        1.5234375f,0,0,0,0,
                        0,1.203125f,0,0,0,
                        0,0,1.015625f,0,0,
                        0,0,0,1.28125f,0}));
                break;
            case R.id.evilimgfl16_mahadev:
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        1.0390625f,0,0,0,0,
                        0,1.3671875f,0,0,0,
                        0,0,1.5f,0,0,
                        0,0,0,1.4921875f,0}));
                break;
            case R.id.evilimgfl17_mahadev:
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        1.5625f,0,0,0,0,
                        0,1.565625f,0,0,0,
                        0,0,1f,0,0,
                        0,0,0,1.5234375f,0}));
                break;
            // Alpha is scaled below 1 in this case, so an opaque pixel drops from 255 to about
            // 205.
            case R.id.evilimgfl18_mahadev:
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        0.9609375f,0,0,0,0,
                        0,1.6171875f,0,0,0,
                        0,0,1.40625f,0,0,
                        0,0,0,0.8046875f,0}));
                break;
            // The alpha factor of about 1.99 nearly doubles opacity, so alpha 100 becomes about
            // 199.
            case R.id.evilimgfl19_mahadev:
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        0.7109375f,0,0,0,0,
                        0,1.34375f,0,0,0,
                        0,0,1.35625f,0,0,
                        0,0,0,1.9921875f,0}));
                break;
            case R.id.evilimgfl20_mahadev:
                alphaimg_galleryphoto.setColorFilter(new ColorMatrixColorFilter(new float[]{
                        1.0703125f,0,0,0,0,
                        0,1.25f,0,0,0,
                        0,0,1.140625f,0,0,
                        0,0,0,1.4140625f,0}));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before any findViewById below, or every lookup returns null.
        // Both ad loads start before the views are bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evilphotoedit_mahadev);
        evil_maxinteristial();
        fb_advertisement_mahadev();

        alphaimg_galleryphoto = findViewById(R.id.evil_galleryphoto_mahadev);
        alphahorizl_filterlist = findViewById(R.id.evilHorizL_filter_mahadev);
        // Reads the bitmap another screen left in the static holder; it is shown at
        // alphaimg_galleryphoto below.
        bitmapmahadev = ImageHolder.bitmap;

        alphaimg_original = findViewById(R.id.evilimgfl_original_mahadev);
        alphaimg_original.setOnClickListener(this);

        alphaimgfl1 = findViewById(R.id.evilimgfl1_mahadev);
        alphaimgfl1.setOnClickListener(this);

        alphaimgfl2 = findViewById(R.id.evilimgfl2_mahadev);
        alphaimgfl2.setOnClickListener(this);

        alphaimgfl3 = findViewById(R.id.evilimgfl3_mahadev);
        alphaimgfl3.setOnClickListener(this);

        alphaimgfl4 = findViewById(R.id.evilimgfl4_mahadev);
        alphaimgfl4.setOnClickListener(this);

        alphaimgfl5 = findViewById(R.id.evilimgfl5_mahadev);
        alphaimgfl5.setOnClickListener(this);

        alphaimgfl6 = findViewById(R.id.evilimgfl6_mahadev);
        alphaimgfl6.setOnClickListener(this);

        alphaimgfl7 = findViewById(R.id.evilimgfl7_mahadev);
        alphaimgfl7.setOnClickListener(this);

        alphaimgfl8 = findViewById(R.id.evilimgfl8_mahadev);
        alphaimgfl8.setOnClickListener(this);

        alphaimgfl9 = findViewById(R.id.evilimgfl9_mahadev);
        alphaimgfl9.setOnClickListener(this);

        alphaimgfl10 = findViewById(R.id.evilimgfl10_mahadev);
        alphaimgfl10.setOnClickListener(this);

        alphaimgfl11 = findViewById(R.id.evilimgfl11_mahadev);
        alphaimgfl11.setOnClickListener(this);

        alphaimgfl12 = findViewById(R.id.evilimgfl12_mahadev);
        alphaimgfl12.setOnClickListener(this);

        alphaimgfl13 = findViewById(R.id.evilimgfl13_mahadev);
        alphaimgfl13.setOnClickListener(this);

        alphaimgfl14 = findViewById(R.id.evilimgfl14_mahadev);
        alphaimgfl14.setOnClickListener(this);

        alphaimgfl15 = findViewById(R.id.evilimgfl15_mahadev);
        alphaimgfl15.setOnClickListener(this);

        alphaimgfl16 = findViewById(R.id.evilimgfl16_mahadev);
        alphaimgfl16.setOnClickListener(this);

        alphaimgfl17 = findViewById(R.id.evilimgfl17_mahadev);
        alphaimgfl17.setOnClickListener(this);

        alphaimgfl18 = findViewById(R.id.evilimgfl18_mahadev);
        alphaimgfl18.setOnClickListener(this);

        alphaimgfl19 = findViewById(R.id.evilimgfl19_mahadev);
        alphaimgfl19.setOnClickListener(this);

        // These matrices match the onClick cases one for one, so each thumbnail previews the
        // filter its tap applies.
        alphaimg_original.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1,0,0,0,0,
                0,1,0,0,0,
                0,0,1,0,0,
                0,0,0,1,0}));

        alphaimgfl1.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0.213f,0.715f,0.072f,0,0f,
                0.213f,0.715f,0.072f,0,0f,
                0.213f,0.715f,0.072f,0,0f,
                0,0,0,1,0}));

        ImageUtils.applyColorFilter(alphaimgfl2);

        alphaimgfl3.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0.5f,0,0,0,0,
                0,0.2f,0,0,0,
                0,0,-1.8f,0,0,
                -1,0,0,1,0}));

        alphaimgfl4.setColorFilter(new ColorMatrixColorFilter(new float[]{
                3.2f,0,0,0,-280.5f,
                0,3.2f,0,0,-280.5f,
                0,0,3.2f,0,-280.5f,
                0,0,0,1,0}));

        alphaimgfl5.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1.5f,0,0,0,-63.75f,
                0,1.5f,0,0,-63.75f,
                0,0,1.5f,0,-63.75f,
                0,0,0,1,0}));

        alphaimgfl6.setColorFilter(new ColorMatrixColorFilter(new float[]{
                2,0,0,0,0,
                0,2,0,0,0,
                0,0,2,0,0,
                0,0,0,0.5f,0}));


        // As in onClick, only the first 20 entries build the 4x5 matrix for this thumbnail.
        alphaimgfl7.setColorFilter(new ColorMatrixColorFilter(new float[]{
                2,0,0,0,0,
                0,2,0,0,0,
                0,0,2,0,0,
                0,0,0,1,0,
                -0.1f,-0.1f,-0.1f,0,1}));

        alphaimgfl8.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0,0,0,0,60f,
                0,0,0,0,60f,
                0,0,0,0,90f,
                -0.213f,-0.715f,-0.072f,0,255f}));

        alphaimgfl9.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1,0,0,0,-60f,
                0,1,0,0,-60f,
                0,0,1,0,-90f,
                0,0,0,1,0}));

        alphaimgfl10.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1,0,0,0,-60f,
                0,1,0,0,-60f,
                0,0,1,0,-90f,
                0.213f,0.715f,0.072f,0,255f}));

        alphaimgfl11.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1,0,0,0,-60f,
                0,1,0,0,-60f,
                0,0,1,0,-90f,
                -0.213f,-0.715f,-0.072f,0,255f}));

        alphaimgfl12.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1,0,0,0,0f,
                0,1,0,0,0f,
                0,0,1,0,90f,
                0.213f,0.715f,0.072f,0,255f}));

        alphaimgfl13.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0,0,0,0,0f,
                0,0,0,0,0f,
                0,0,0,0,0f,
                1,0,0,0,0}));

        alphaimgfl14.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1.375f,0,0,0,0,
                0,1.390625f,0,0,0,
                0,0,1.1640625f,0,0,
                0,0,0,1.6796875f,0}));

        alphaimgfl15.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1.5234375f,0,0,0,0,
                0,1.203125f,0,0,0,
                0,0,1.015625f,0,0,
                0,0,0,1.28125f,0}));

        alphaimgfl16.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1.0390625f ,0,0,0,0,
                0,1.3671875f,0,0,0,
                0,0,1.5f,0,0,
                0,0,0,1.4921875f,0}));

        alphaimgfl17.setColorFilter(new ColorMatrixColorFilter(new float[]{
                1.5625f,0,0,0,0,
                0,1.565625f,0,0,0,
                0,0,1f,0,0,
                0,0,0,1.5234375f,0}));

        alphaimgfl18.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0.9609375f,0,0,0,0,
                0,1.6171875f,0,0,0,
                0,0,1.40625f,0,0,
                0,0,0,0.8046875f,0}));

        alphaimgfl19.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0.7109375f,0,0,0,0,
                0,1.34375f,0,0,0,
                0,0,1.35625f,0,0,
                0,0,0,1.9921875f,0}));

        ((ImageView) findViewById(R.id.evilimgfl20_mahadev)).setColorFilter(new ColorMatrixColorFilter(new float[]{
                1.0703125f,0,0,0,0,
                0,1.25f,0,0,0,
                0,0,1.140625f,0,0,
                0,0,0,1.4140625f,0}));

        alphaliner_effectlist = findViewById(R.id.evilliner_effectlist_mahadev);
        alphafilter_relativeL = findViewById(R.id.birth_reletivfilter_mahadev);
        backImage = findViewById(R.id.evilimgBack_mahadev);
        alphaimg_effectphoto = findViewById(R.id.evilimg_effectphoto_mahadev);
        // The effect, save and back buttons use listener objects that receive this activity, so
        // they work through its public fields.
        alphaimg_effectphoto.setOnClickListener(new EffectClickListener(this));

        alphaimg_savephoto = findViewById(R.id.evil_imgsavephoto_mahadev);
        alphaimg_savephoto.setOnClickListener(new SaveClickListener(this));

        backImage.setOnClickListener(new BackClickListener(this));


        alphaimg_photoframe = findViewById(R.id.evil_photoframe_mahadev);
        alphallfrm_stickerLay = findViewById(R.id.evilfrm_sticker_mahadev);
        galleryAlpha_simplesGallery =  findViewById(R.id.evilsimplesGallery_mahadev);
        rlSaveLayout = findViewById(R.id.camel_dySaveLay_navrt);
        // The sticker layer uses this activity's onClick. Its id matches no case there, so a tap
        // on it changes nothing.
        alphallfrm_stickerLay.setOnClickListener(this);
        alphaimg_galleryphoto.setImageBitmap(bitmapmahadev);
        // Touch events on the edited photo go to ImageTouchListener.
        alphaimg_galleryphoto.setOnTouchListener(new ImageTouchListener());
        alphaimg_promophoto = findViewById(R.id.mahadev_evil_edit);
        // Tapping the promo image opens a fixed web address in whatever app handles ACTION_VIEW.
        alphaimg_promophoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("http://1237.win.qureka.com");
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);

            }
        });

        evilPhoto_SortrlayBack = findViewById(R.id.evil_PhotoSortrs_mahadev);
        // Assigned before the click handler can run, so evil_stickerz_mahadev always finds this
        // layout. A tap hides every sticker's controls and closes the frame gallery.
        evilPhoto_SortrlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                evil_stickerz_mahadev();
                galleryAlpha_simplesGallery.setVisibility(View.GONE);
            }
        });
    }
    private void fb_advertisement_mahadev() {
        // Builds the com.facebook.ads interstitial from the ad unit id in
        // R.string.interstitial_fb, attaches FbInterstitialListener with this activity, and starts
        // loading.
        this.facebookInterstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        FbInterstitialListener interstitialAdListener = new FbInterstitialListener(this);
        InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig = this.facebookInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();

        this.facebookInterstitialAd.loadAd(interstitialLoadAdConfig);
    }
    private void evil_maxinteristial() {
        // Creates the AppLovin MAX interstitial with the ad unit id in R.string.interstitial and
        // this activity. Its listener is set before loadAd so no load callback is missed.
        this.interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.interstitial),this);
        MaxInterstitialListener maxAdListener = new MaxInterstitialListener(this);
        this.interstitialAd.setListener(maxAdListener);
        this.interstitialAd.loadAd();
    }

    @Override
    public void onResume() {
        // Only defers to the superclass. Nothing is refreshed on resume, so the photo and the
        // chosen filter stay as they were left.
        super.onResume();
    }


}
