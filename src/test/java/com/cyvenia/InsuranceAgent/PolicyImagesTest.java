/*
 * Drives the image pager through the policy and claim forms with PRO bought, checking which stored
 * pictures get tabs, how picked and camera pictures are stored, the ten-picture cap, deletion and
 * the result sent back on back. Pictures are put straight into the database with store, or handed
 * to the pager by answering its pick or camera request. For picks, the Gallery provider,
 * registered under the media authority, turns the content URI into a file path. Each check reads
 * both the tabs or shown page and the decoded database bytes, so screen and storage are held to
 * the same colour and size.
 */
package com.cyvenia.InsuranceAgent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.cyvenia.InsuranceAgent.ads.LicenseChecker;
import com.cyvenia.InsuranceAgent.database.ImageUtil;
import com.cyvenia.InsuranceAgent.model.Claim;
import com.cyvenia.InsuranceAgent.model.PolicyImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Policy and claim images, through the forms' images buttons and PolicyImagePagerActivity. */
@RunWith(RobolectricTestRunner.class)
public class PolicyImagesTest extends ScreensTestBase {

    /** The gallery's media store: it answers the chosen picture's path. */
    public static class Gallery extends ContentProvider {
        /**
         * Static and shared by every query. A test sets it before registering the provider; null
         * gives an empty cursor, which the pick path answers with a failure toast and no new tab.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One column, MediaStore DATA, so the pager can read the file path from the first row;
            // the projection, selection and order it asks for are ignored.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if (path != null) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * The same application the base class opens its database with; used here for the cache
     * directory, permissions and the package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private int policy;

    @Before
    public void buyPro() {
        licensePro();
        assertTrue(LicenseChecker.getInstance().isLicensed(app));
        // Granted before any screen opens, so every test runs with external storage writes already
        // permitted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        policy = policy("P-1", carl, ann, acme, 1);
    }

    private static Bitmap bitmap(int width, int height, int color) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Fills every pixel, so any sampled pixel, such as the one at (5, 5) read by assertColor,
        // carries the colour.
        b.eraseColor(color);
        return b;
    }

    private static File write(File file, Bitmap b) throws IOException {
        // Makes any missing parent directories; it does nothing when they already exist.
        file.getParentFile().mkdirs();
        // PNG ignores the quality value. The stream is closed before the file is returned, so the
        // pager reads a complete file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void store(int claim, int color) {
        PolicyImage img = new PolicyImage();
        img.setPolicyId(policy);
        // Claim 0 marks a picture of the policy itself: the policy form opens the pager with
        // claim_id 0 and lists only these.
        img.setClaimId(claim);
        img.setImg(ImageUtil.bitmapToBytes(bitmap(40, 30, color)));
        db.savePolicyImage(img);
    }

    private int claim() {
        Claim c = new Claim();
        c.setPolicyId(policy);
        // saveClaim returns a long row id; it is narrowed to int to match the ids the screens pass
        // as extras.
        return (int) db.saveClaim(c);
    }

    /** Stored pictures are JPEG: a colour comes back within a few steps of each channel. */
    private static void assertColor(int expected, Bitmap b) {
        int actual = b.getPixel(5, 5);
        // Shifts 0, 8 and 16 compare the blue, green and red bytes and skip alpha. For Color.RED,
        // 0xFFFF0000, the red byte must come back between 248 and 255 and the other two between 0
        // and 7.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertTrue(Integer.toHexString(actual), Math.abs((expected >> shift & 0xff) - (actual >> shift & 0xff)) < 8);
        }
    }

    private static Bitmap decode(PolicyImage img) {
        // decodeByteArray returns null for bytes it cannot decode, so an unreadable stored picture
        // makes the caller fail with a NullPointerException.
        return BitmapFactory.decodeByteArray(img.getImg(), 0, img.getImg().length);
    }

    /** Opens the images through the policy form's images button. */
    private PolicyImagePagerActivity openFromPolicyForm() {
        PolicyFormActivity form = open(PolicyFormActivity.class, intent(PolicyFormActivity.class, "id", policy));
        form.findViewById(R.id.btn_images).performClick();
        // next asserts that the started intent targets the pager. Building the pager from that
        // same intent carries over the policy_id and claim_id extras the form set.
        return open(PolicyImagePagerActivity.class, next(form, PolicyImagePagerActivity.class));
    }

    private static TabLayout tabs(Activity a) {
        return (TabLayout) a.findViewById(R.id.tabs);
    }

    private static Bitmap shown(PolicyImagePagerActivity a) {
        // Reads the bitmap from the image view of the page now shown, which the pager's adapter
        // exposes as its current fragment.
        return ((BitmapDrawable) ((PolicyImageFragment) a.pagerAdapter.getCurrentFragment()).imageView.getDrawable()).getBitmap();
    }

    /** Answers the pick or camera request the menu item started with a picture. */
    private void answer(PolicyImagePagerActivity a, int itemId, Intent data) {
        shadowOf(a).clickMenuItem(itemId);
        // receiveResult matches the intent the menu item started, so that intent must be the next
        // started activity. idle then runs the work the result handler posts.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, data);
        idle();
    }

    @Test
    public void showsATabPerImageOfThePolicyOrOnlyThoseOfTheClaim() {
        // Two pictures of the policy itself, then one for each of two claims. The policy form must
        // show only the first two, so four stored rows give two tabs.
        store(0, Color.RED);
        store(0, Color.GREEN);
        int claim = claim();
        int otherClaim = claim();
        store(claim, Color.BLUE);
        store(otherClaim, Color.BLACK);

        PolicyImagePagerActivity a = openFromPolicyForm();
        assertEquals(2, tabs(a).getTabCount());
        // Tab labels count from one.
        assertEquals("[ 1 ]", tabs(a).getTabAt(0).getText().toString());
        assertEquals("[ 2 ]", tabs(a).getTabAt(1).getText().toString());
        // The first page shows the first stored picture.
        assertColor(Color.RED, shown(a));
        assertEquals("P-1", a.getSupportActionBar().getSubtitle());

        // From the claim form the pager is limited to that claim's blue picture; otherClaim's
        // black one stays out.
        ClaimFormActivity form = open(ClaimFormActivity.class, intent(ClaimFormActivity.class, "id", claim));
        form.findViewById(R.id.btn_images).performClick();
        a = open(PolicyImagePagerActivity.class, next(form, PolicyImagePagerActivity.class));
        assertEquals(1, tabs(a).getTabCount());
        assertColor(Color.BLUE, shown(a));
    }

    @Test
    public void pickedPictureIsStoredAndGetsItsTab() throws Exception {
        // A 64 by 48 file, which Gallery reports as the picked picture.
        Gallery.path = write(new File(app.getCacheDir(), "chosen.png"), bitmap(64, 48, Color.YELLOW)).getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        PolicyImagePagerActivity a = openFromPolicyForm();
        assertEquals(0, tabs(a).getTabCount());

        answer(a, R.id.pick_image, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals(1, tabs(a).getTabCount());
        PolicyImage stored = (PolicyImage) db.getPolicyImages(policy, 0).get(0);
        // Width 64 shows that a picked picture is stored at its own size, unlike the camera photo,
        // which is scaled.
        assertEquals(64, decode(stored).getWidth());
        assertColor(Color.YELLOW, decode(stored));
        assertColor(Color.YELLOW, shown(a));

        // A null path gives an empty cursor, so this pick must fail with a toast and add no tab.
        Gallery.path = null;
        answer(a, R.id.pick_image, new Intent().setData(Uri.parse("content://media/external/images/media/8")));
        assertEquals(a.getString(R.string.msg_select_image_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(1, tabs(a).getTabCount());
    }

    @Test
    public void cameraPhotoIsStoredScaledToTheImageSize() throws Exception {
        // Reports a camera on the device before the pager opens.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        PolicyImagePagerActivity a = openFromPolicyForm();
        shadowOf(a).clickMenuItem(R.id.camera_image);
        Intent camera = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the photo where the capture intent asked for it, as a camera app would, so the
        // result carries no data.
        write(new File(output.getPath()), bitmap(2048, 1536, Color.CYAN));
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        idle();

        assertEquals(1, tabs(a).getTabCount());
        PolicyImage stored = (PolicyImage) db.getPolicyImages(policy, 0).get(0);
        // 2048 by 1536 comes back as 512 by 384, a quarter each way with the 4:3 shape kept.
        assertEquals(512, decode(stored).getWidth());
        assertEquals(384, decode(stored).getHeight());
    }

    @Test
    public void pickAndCameraAreDisabledOnceTenImagesAreHeld() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // Nine policy pictures, so one more pick reaches ten.
        for (int i = 0; i < 9; i++) {
            store(0, Color.GRAY);
        }
        Gallery.path = write(new File(app.getCacheDir(), "tenth.png"), bitmap(20, 20, Color.RED)).getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        PolicyImagePagerActivity a = openFromPolicyForm();
        assertTrue(a.pickMenuItem.isEnabled());
        assertTrue(a.cameraMenuItem.isEnabled());

        answer(a, R.id.pick_image, new Intent().setData(Uri.parse("content://media/external/images/media/10")));
        assertEquals(10, tabs(a).getTabCount());
        assertFalse(a.pickMenuItem.isEnabled());
        assertFalse(a.cameraMenuItem.isEnabled());

        // A fresh pager that opens on ten stored pictures starts with both items disabled too, so
        // the limit follows the stored count and not only the last add.
        a = openFromPolicyForm();
        assertFalse(a.pickMenuItem.isEnabled());
        assertFalse(a.cameraMenuItem.isEnabled());
    }

    @Test
    public void deleteAsksThenRemovesTheShownImage() {
        // With no pictures the delete item is hidden.
        assertFalse(openFromPolicyForm().deleteMenuItem.isVisible());
        store(0, Color.RED);
        store(0, Color.GREEN);
        PolicyImagePagerActivity a = openFromPolicyForm();
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Moves to the second page, the green picture, so the delete must remove that one.
        idle();

        shadowOf(a).clickMenuItem(R.id.image_delete);
        // Declining keeps both pictures.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, tabs(a).getTabCount());

        shadowOf(a).clickMenuItem(R.id.image_delete);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, tabs(a).getTabCount());
        assertEquals(1, db.getPolicyImages(policy, 0).size());
        // Red remaining proves that the shown second picture was deleted, not the first.
        assertColor(Color.RED, decode((PolicyImage) db.getPolicyImages(policy, 0).get(0)));
    }

    @Test
    public void backReturnsToTheFormWithTheIds() {
        PolicyImagePagerActivity a = openFromPolicyForm();
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Back finishes the pager with result code 10 and the policy id in the policy_id extra.
        assertEquals(10, shadowOf(a).getResultCode());
        assertEquals(policy, shadowOf(a).getResultIntent().getIntExtra("policy_id", 0));
    }
}
