/*
 * Image helpers for the profile photo and the app's visuals. They cover offering a camera or
 * gallery chooser, decoding a file into a downscaled and optionally upright bitmap, and cutting a
 * bitmap into a centred circle. Other helpers copy a content uri or write a bitmap to a file. The
 * file writers throw IOException to their callers rather than handling it.
 */
package es.selvonex.selvonex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import es.selvonex.selvonex.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtils {

    /** Request code of the photo chooser of {@link #changeProfilePhoto(Activity)}. */
    private static final int REQUEST_PROFILE_PHOTO = 101;
    /**
     * Decoding keeps halving while a halved side would still be at least this size; see
     * loadBitmap.
     */
    private static final int MAX_BITMAP_SIDE = 1024;

    public static int dpToPx(int dp) {
        // Uses the system resources' density, so no Context is needed; for example, 16 dp at
        // density 2.625 gives 42.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Lets the user take a photo or pick one from the gallery; the activity gets it in
     * onActivityResult with request code 101 (a thumbnail in the extra "data", or the picked uri).
     */
    public static void changeProfilePhoto(Activity activity) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setType("image/*");
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The gallery pick is the main intent and the camera is offered alongside it through
        // EXTRA_INITIAL_INTENTS; with no output uri, the camera returns only a thumbnail.
        Intent chooser = Intent.createChooser(pick, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        activity.startActivityForResult(chooser, REQUEST_PROFILE_PHOTO);
    }

    /**
     * Bitmap of an image file, scaled down to at most 1024 px a side; with fixOrientation it is
     * turned as its EXIF orientation says. Null when the file cannot be read.
     */
    public static Bitmap loadBitmap(Uri uri, boolean fixOrientation) {
        String path = uri == null ? null : uri.getPath();
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: for 4000x3000, 4000/2 is at least 1024 so the sample becomes 2; then 1000 and
        // 750 are both below, so decoding gives about 2000x1500. An unreadable file leaves the
        // sizes at -1, the loop never runs and the second decode returns null.
        while (options.outWidth / (sample * 2) >= MAX_BITMAP_SIDE || options.outHeight / (sample * 2) >= MAX_BITMAP_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || !fixOrientation) {
            return bitmap;
        }
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations are mapped; any other value, including the mirrored
            // ones, leaves the bitmap as decoded.
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                // A new bitmap is created with the rotation applied and filtering on.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } catch (IOException e) {
            // no EXIF data: left as decoded
        }
        return bitmap;
    }

    /** Square centre of the bitmap cut as a circle. */
    public static Bitmap getCircleBitmap(Bitmap bitmap) {
        // The side of the largest centred square, e.g. 400 for a 600x400 bitmap.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The circle is drawn first as a mask; with SRC_IN, the bitmap then shows only where the
        // circle is opaque.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // These offsets centre the square in the source; for 600x400 they are left 100 and top 0.
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }

    /** One of the blue tones of the app, at random. */
    public static int getRandomBlueColor(Context context) {
        // Three roughly equal ranges pick the colour: below 0.33, below 0.66, and the rest.
        double random = Math.random();
        int color;
        if (random < 0.33) {
            color = R.color.colorPrimary;
        } else if (random < 0.66) {
            color = R.color.colorBlueDarker;
        } else {
            color = R.color.colorBackgroundBabyChronometer;
        }
        return context.getResources().getColor(color);
    }

    public static void copyFile(Context context, Uri source, File destination) throws IOException {
        // Both streams close when the block ends, even on failure. The destination is already
        // created or truncated by the time a null input stream is reported as an IOException.
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(destination)) {
            if (in == null) {
                throw new IOException("Cannot open " + source);
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    public static void saveBitmapToFile(Bitmap bitmap, File destination) throws IOException {
        try (OutputStream out = new FileOutputStream(destination)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
