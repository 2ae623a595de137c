/*
 * Decodes pictures from files or byte arrays, and encodes bitmaps as JPEG bytes for storage.
 */
package com.cyvenia.InsuranceAgent.database;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Image helpers for the policy and claim pictures kept in the database.
 */
public class ImageUtil {

    /**
     * Decodes the picture at path, scaled so that it fits in width x height
     */
    public static Bitmap decodeSampledBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image's dimensions, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // The sample size doubles while the halved image still covers the target. For example, a
        // 4000x3000 file and a 1000x1000 target give 2, which decodes at 2000x1500, because the
        // next step to 1000x750 would be too short.
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Sampling can still leave the bitmap larger than the box, so it is scaled by the smaller
        // ratio. In the example, min(0.5, 0.667) gives a 1000x750 bitmap.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (scale < 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        return bitmap;
    }

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 85 is lossy, so each save and reload drops some detail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
        return stream.toByteArray();
    }

    public static Bitmap decodeImage(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
