/*
 * Shows the images stored for one policy and claim as tabbed pages, and lets the user add an image
 * from the gallery or the camera or delete the page being shown. Adding goes through
 * handlePermissionRequest, then handleAction starts pickImage or launchCamera. onActivityResult
 * turns the result into a file path, decodeBitmap scales it, and saveImage writes the bytes
 * through InsuranceDatabase. Every change ends in refreshTabs, which reloads the rows, builds a
 * new adapter, updates the menu items and rewires the pager and tabs through setupViewPager.
 * policyId and claimId come from the intent or saved state, scope every query and insert, and are
 * handed back by finish with result code 10.
 */
package com.cyvenia.InsuranceAgent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.IResultReceiver;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx._u30e;

import com.cyvenia.InsuranceAgent.ads.PermissionActivity;
import com.cyvenia.InsuranceAgent.model.Policy;
import com.cyvenia.InsuranceAgent.model.PolicyImage;
import com.cyvenia.InsuranceAgent.database.AppSettings;
import com.cyvenia.InsuranceAgent.database.FileUtil;
import com.cyvenia.InsuranceAgent.database.InsuranceDatabase;
import com.cyvenia.InsuranceAgent.database.Logger;
import com.cyvenia.InsuranceAgent.database.ImageUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PolicyImagePagerActivity extends PermissionActivity {

    public static final String TAG = "PatientImagePagerActivity";
    // Request code
    private static final int REQUEST_CAMERA = 100;
    /**
     * Each request code is used both as the pending action passed to handlePermissionRequest and
     * as the startActivityForResult code, so handleAction and onActivityResult switch on the same
     * two values.
     */
    private static final int REQUEST_PICK_IMAGE = 75;
    // final image size
    private final static int IMAGE_SIZE = 512;
    /**
     * refreshTabs disables the pick and camera items once the adapter holds this many pages. For
     * example, 9 images leave both enabled and 10 disable both. IMAGE_SIZE above is passed as both
     * bounds to ImageUtil.decodeSampledBitmap.
     */
    private final static int MAX_IMAGES = 10;
    // image storage

    protected final static File storageDir = new File(Environment.getExternalStorageDirectory().toString(), "InsuranceAgent");
    /**
     * hasStorageDirectory delegates to this before the camera is launched, and launchCamera does
     * not start the camera if it returns false.
     */
    FileUtil storageChecker = new FileUtil();
    // image view pager
    PolicyImagePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    // image tab Layout
    private TabLayout tabLayout;
    /**
     * Set by launchCamera before the camera starts and read back in onActivityResult; a gallery
     * result overwrites it with the chosen uri.
     */
    Uri imageUri; // selected image uri

    /**
     * Reset to "" on every OK result; null or "" after the switch in onActivityResult means the
     * image could not be resolved.
     */
    String selectedPath = "";

    /**
     * The three menu items stay null until onCreateOptionsMenu runs, which is why refreshTabs
     * checks each one before using it.
     */
    MenuItem pickMenuItem = null;
    MenuItem cameraMenuItem = null;
    MenuItem deleteMenuItem = null;

    /**
     * 0 means no policy, and saveImage refuses to insert in that case; claimId may stay 0 and is
     * still stored and queried as is.
     */
    int policyId = 0;
    int claimId = 0;

    /**
     * imageId is taken from the current fragment, not the tab position.
     */
    private void confirmDelete(final int imageId) {
        // Get message/title
        String title = getResources().getString(R.string.dialog_del_title);
        String message = getResources().getString(R.string.dialog_del_message);
        String okBtn = getResources().getString(R.string.common_bt_ok);
        String cancelBtn = getResources().getString(R.string.common_bt_cancel);

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setIcon(R.drawable.ic_info_outline_grey600_36dp);
        // The OK listener receives this activity and the image id; nothing is removed when the
        // dialog is only shown or cancelled.
        builder.setPositiveButton(okBtn, new PolicyImageDeleteListener(this,imageId));
        builder.setNegativeButton(cancelBtn, new PolicyImageCancelListener(this));
        builder.show();
    }

    /**
     * The row is deleted first and then the tabs are rebuilt from the database. This removes the
     * page, and once the count reaches 0 the delete item is hidden.
     */
    void deleteImage(final int imageId) {
        InsuranceDatabase db = new InsuranceDatabase(this);
        db.deletePolicyImage(imageId);
        db.closeDatabase();

        refreshTabs();
    }

    /**
     * Walks the tab strip, the TabLayout's first child, and bolds every TextView inside each tab
     * while keeping its current typeface family. It only finds tabs after setupWithViewPager has
     * created them, which is why setupViewPager calls it last.
     */
    private void configureTabs() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setSelectedTabIndicatorHeight(12);

        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(((TextView) tabViewChild).getTypeface(), Typeface.BOLD);
                }
            }
        }
    }

    @SuppressLint("InlinedApi")
    private boolean hasCamera() {
        // Below API 17 FEATURE_CAMERA_ANY cannot be queried, so a camera is assumed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return true;
        } else {
            PackageManager pm = getApplicationContext().getPackageManager();
            return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        }
    }

    /**
     * Only builds the path, named from the current time down to the second; the file itself is
     * written by the camera app through EXTRA_OUTPUT.
     */
    private File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = storageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg";

        return new File(imageFileName);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.policy_image_pager;
    }

    /**
     * Returns null after a toast if decoding throws; saveImage treats a null bitmap as nothing to
     * save.
     */
    public Bitmap decodeBitmap(final String path) {
        Bitmap decodedBitmap = null;
        try {
            decodedBitmap = ImageUtil.decodeSampledBitmap(path, IMAGE_SIZE, IMAGE_SIZE);
        }
        catch (Exception e) {
            String errorMsg = getResources().getString(R.string.msg_select_image_failed);
            android.widget.Toast.makeText(this, errorMsg, android.widget.Toast.LENGTH_SHORT).show();
        }

        return decodedBitmap;
    }

    /**
     * A null uri gives null. A null or empty cursor, or one without the DATA column, gives "" and
     * not the uri path, so the caller reports a failure. A null DATA value falls back to
     * uri.getPath().
     */
    public String getPathFromUri(final Uri uri) {
        String path = null;
        if(uri != null) {

            String [] proj = {MediaStore.Images.Media.DATA};
            // Only the DATA column is requested. For a media-store uri it holds a filesystem path
            // that decodeBitmap can read.
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                try {
                    // No row or no DATA column gives "", which the caller reports as a failure.
                    int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    path = column >= 0 && cursor.moveToFirst() ? cursor.getString(column) : "";
                } finally {
                    cursor.close();
                }
            } else {
                path = ""; // no cursor
            }
            if(path==null) {
                // returned path is null
                path = uri.getPath();
            }
        }

        return path;
    }

    @Override
    protected void handleAction(int code) {
        // After starting the requested action the pending code is cleared. Codes other than the
        // two request constants do nothing.
        switch (code) {
            case REQUEST_PICK_IMAGE:
                pickImage();
                resetPendingRequestCode();
                break;
            case REQUEST_CAMERA:
                launchCamera();
                resetPendingRequestCode();
                break;

        }

    }

    /**
     * Inserts only when policyId is positive and the bitmap is non-null. It returns true only if
     * the database gives a positive row id, and only then rebuilds the tabs.
     */
    public boolean saveImage(Bitmap bitmap) {
        long rowId = 0;

        if(policyId>0 && bitmap!=null) {
            // create PolicyImage
            PolicyImage image = new PolicyImage();
            image.setPolicyId(policyId);
            image.setClaimId(claimId);
            image.setImageData(ImageUtil.bitmapToBytes(bitmap));
            image.setDescription("");
            // save
            InsuranceDatabase db = new InsuranceDatabase(this);
            rowId = db.savePolicyImage(image);
            db.closeDatabase();

            if (rowId > 0) {
                Logger.log("Image inserted");
                refreshTabs();
            } else {
                Logger.log("Image NOT inserted");
            }
        } else { // null image
            Logger.log("Image is null");
        }

        return (rowId>0);
    }

    /**
     * Rebuilds the adapter from the database every time, so the tabs always reflect the stored
     * rows. The menu items may still be null before onCreateOptionsMenu runs, which calls this
     * again once they exist.
     */
    public void refreshTabs() {
        // tabs adapters
        InsuranceDatabase db = new InsuranceDatabase(this);
        // The adapter receives only the rows for this policy and claim pair, and the database is
        // closed right after the read.
        pagerAdapter = new PolicyImagePagerAdapter(this, getSupportFragmentManager(),db.getPolicyImages(policyId, claimId));
        db.closeDatabase();

        // setting the option menu
        if(pickMenuItem!=null)
            pickMenuItem.setEnabled((pagerAdapter.getCount() < MAX_IMAGES));
        if(cameraMenuItem!=null)
            cameraMenuItem.setEnabled((pagerAdapter.getCount() < MAX_IMAGES));
        if(deleteMenuItem!=null)
            deleteMenuItem.setVisible((pagerAdapter.getCount() > 0));
        // refresh the tabs
        setupViewPager();

        Logger.debug(TAG, "refreshing tabs");
    }

    /**
     * Runs on every refresh, so it looks up the views again, attaches the new adapter and replaces
     * the tab selection listener each time.
     */
    public void setupViewPager() {
        viewPager = findViewById(R.id.viewPager);
        // keep up to three pages off screen
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setOnTabSelectedListener(new PolicyImageTabSelectedListener(this, viewPager));

        // Configure the tabs
        configureTabs();
    }

    public void launchCamera() {
        // There are three outcomes: no camera gives a toast, a missing storage directory gives a
        // toast, and otherwise the camera is started with a file uri under storageDir.
        if(hasCamera()==false) {
            Logger.debug(TAG, "Sorry! Your device doesn't support camera");
            Toast.makeText(getApplicationContext(), R.string.msg_no_camera, Toast.LENGTH_LONG).show();
        } else {
            // ensure storage exists
            if(!hasStorageDirectory()) {
                Logger.debug(TAG, "Oops! Failed create InsuranceAgent directory");
                Toast.makeText(this, getResources().getString(R.string.dialog_sd_error), Toast.LENGTH_LONG).show();
            } else {
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                // Save temp URI to be used by onActivityResult to save path of the image for retrieval later
                imageUri = createImageUri();
                // Image is saved to pre-determined uri.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(cameraIntent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Opens a chooser for external-storage images restricted to local files; the result comes back
     * to onActivityResult as REQUEST_PICK_IMAGE.
     */
    public void pickImage() {
        Intent i = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setType("image/*");
        i.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(
                Intent.createChooser(i,
                        getResources().getString(R.string.msg_select_image)),
                REQUEST_PICK_IMAGE);
    }

    public boolean hasStorageDirectory() {
        return storageChecker.createStorageDirectory();
    }

    @Override
    public void finish() {
        Intent i = new Intent();
        // "id" and "policy_id" carry the same value, and claim_id is returned alongside them.
        i.putExtra("id", policyId);
        i.putExtra("policy_id", policyId);
        i.putExtra("claim_id", claimId);
        setResult(10, i);

        super.finish();
    }

    public Uri createImageUri() {
        return Uri.fromFile(createImageFile());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A gallery result gives a content uri resolved by getPathFromUri, and a camera result
        // gives the file uri's own path. A non-empty path is decoded and saved; otherwise, or if
        // saving fails, the failure toast is shown.
        if(resultCode==RESULT_OK) {
            // reset selectedPath
            selectedPath = "";
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    // handle Intent
                    if(data.getData() !=null ) {
                        imageUri = data.getData();
                        selectedPath = getPathFromUri(imageUri);
                    }
                    break;
                case REQUEST_CAMERA:
                    // If imageUri is null, the exception is caught and selectedPath stays "",
                    // which leads to the failure toast below.
                    try {
                        // set Path
                        selectedPath = imageUri.getPath();
                    }
                    catch (Exception e) {
                        Logger.debug(TAG, "Fail to load image from selectedImageUri / CAMERA");
                    }
                    break;
            }
            // processing
            if(selectedPath!=null && !selectedPath.equals("")) {
                Bitmap myBitmap = decodeBitmap(selectedPath); // load bitmap

                if (!saveImage(myBitmap) ) {
                    Logger.debug("selectedPath : ", "is null or wrong");
                    Toast.makeText(this, getResources().getString(R.string.msg_select_image_failed), Toast.LENGTH_SHORT).show();
                }
            } else {
                Logger.debug("selectedPath : ", "is null or wrong");
                Toast.makeText(this, getResources().getString(R.string.msg_select_image_failed), Toast.LENGTH_SHORT).show();
            }

        } else if (resultCode == RESULT_CANCELED) {
            Logger.debug(TAG, "user cancelled Image capture");
        } else {
            Logger.debug(TAG, "failed to capture image");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if(!_u30e._̍(this)) {
            System.exit(0);
            finish();
            return;
        }
        IResultReceiver.v4(this);
        super.onCreate(savedInstanceState);
        // Inits the application settings
        AppSettings.init(getApplication().getApplicationContext());

        // Load the layout
        setContentView(getLayoutResId());

        // variables for policy and claim
        Intent i = this.getIntent();
        // Both ids default to 0 when absent. The tabs are not built here; onStart and
        // onCreateOptionsMenu do that.
        policyId = i.getIntExtra("policy_id",0);
        claimId = i.getIntExtra("claim_id",0);

        // Inits the action bar
        this.initDefaultToolbar();

        if (actionBar != null) {
            // Enable the Up button
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getResources().getString(R.string.image_title));
            // show policy number
            if(policyId>0)
            {
                InsuranceDatabase db = new InsuranceDatabase(this);
                Policy p = db.getPolicy(policyId);
                db.closeDatabase();

                if(p!=null) {
                    actionBar.setSubtitle(p.getPolicyNumber());
                }
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.image_pager, menu);
        // The items are captured before refreshTabs so that their enabled and visible state is set
        // from the current image count.
        pickMenuItem = menu.findItem(R.id.pick_image);
        cameraMenuItem = menu.findItem(R.id.camera_image);
        deleteMenuItem = menu.findItem(R.id.image_delete);
        try {
            // The camera item is hidden on devices without a camera; any exception here is ignored
            // and leaves the item as inflated.
            if (cameraMenuItem != null)
                cameraMenuItem.setVisible(hasCamera());
        }
        catch (Exception e) {

        }
        refreshTabs();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {

            case android.R.id.home:
                // The Home/Up button closes this activity
                finish();

                return true;

            case R.id.pick_image:
                handlePermissionRequest(REQUEST_PICK_IMAGE, 99);
                return true;

            case R.id.camera_image:
                handlePermissionRequest(REQUEST_CAMERA, 99);
                return true;

            case R.id.image_delete:
                // The id comes from the fragment on screen, not the tab index, and the cast
                // assumes the adapter's current fragment is a PolicyImageFragment.
                confirmDelete(((PolicyImageFragment)(pagerAdapter.getCurrentFragment())).getImageId());
                return true;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);

        // Keys missing from the bundle keep the current values, and the tabs are rebuilt
        // afterwards with the restored ids.
        if (savedState.containsKey("policy_id")) {
            policyId = savedState.getInt("policy_id");
        }
        if (savedState.containsKey("claim_id")) {
            claimId = savedState.getInt("claim_id");
        }
        refreshTabs();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys are the same ones read back in onRestoreInstanceState.
        outState.putInt("policy_id", policyId);
        outState.putInt("claim_id", claimId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {

        super.onStart();
        // Rebuilding here means the pages are reloaded from the database each time the activity
        // becomes visible again.
        refreshTabs();
        hideKeyboard();

    }

}
