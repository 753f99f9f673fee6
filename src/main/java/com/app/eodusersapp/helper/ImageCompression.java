/*
 * Reads an image file at reduced size and, when it is larger than 1280 pixels on a side, draws it
 * onto a bitmap scaled down to fit within 1280 with the same aspect ratio. It then turns the
 * result upright from its EXIF orientation and writes it as a JPEG at quality 80 to a new
 * timestamped file in the Images/Sent/ folder given by ImageStorage. doInBackground hands the
 * first path to compressImage. That method asks calculateInSampleSize for a decode step and
 * getFileName for the output path.
 */
package com.app.eodusersapp.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses one image file on a background thread. Subclasses get the output path in
 * onPostExecute, or null when no path was passed or the image could not be read or written.
 */
public abstract class ImageCompression extends AsyncTask<String, Void, String> {

    private static final String TAG = "ImageCompression";

    /**
     * These are the output bounds in pixels. An image with either side over them is shrunk to fit,
     * and a smaller image keeps its own size.
     */
    private static final float maxHeight = 1280.0f;
    private static final float maxWidth = 1280.0f;

    ImageStorage imageStorage;
    private Context context;

    public ImageCompression(Context context) {
        this.context = context;
        imageStorage = new ImageStorage(context);
    }

    /**
     * The step starts at the rounded smaller of the two side ratios. It then rises one at a time
     * until the decoded pixel count is at most twice the target's. Example: 4000x3000 against
     * 1280x960 gives ratios 3 and 3, and 12,000,000/9 = 1,333,333 is under the cap of 2,457,600,
     * so the result is 3.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int picHeight = options.outHeight;
        final int picWidth = options.outWidth;
        int sampleSize = 1;

        if (picHeight > reqHeight || picWidth > reqWidth) {
            int heightRatio = Math.round((float) picHeight / (float) reqHeight);
            int widthRatio = Math.round((float) picWidth / (float) reqWidth);
            sampleSize = Math.min(heightRatio, widthRatio);
        }
        float totalPixels = picWidth * picHeight;
        float totalReqPixelsCap = reqWidth * reqHeight * 2;

        while (totalPixels / (sampleSize * sampleSize) > totalReqPixelsCap) {
            sampleSize++;
        }

        return sampleSize;
    }


    @Override
    protected String doInBackground(String... strings) {
        if (strings.length == 0 || strings[0] == null)
            return null;

        return compressImage(strings[0]);
    }

    @Override
    protected abstract void onPostExecute(String imagePath);

    public String compressImage(String imagePath) {
        Log.d(TAG, "compressImage: " + imagePath);
        Bitmap scaledBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only the width and height are read into options and bmp
        // stays null. The pixels are decoded by the second call.
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(imagePath, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        float imgRatio = actualWidth / (float) actualHeight;

        // This picks the target size. Example: a 3000x4000 portrait has ratio 0.75, so its width
        // becomes 1280/4000*3000 = 960 and its height becomes 1280.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {

            if (imgRatio < 1.0) { //portrait

                actualWidth = (int) ((maxHeight / actualHeight) * actualWidth);
                actualHeight = (int) maxHeight;

            } else if (imgRatio > 1.0) { // landscape

                actualHeight = (int) ((maxWidth / actualWidth) * actualHeight);
                actualWidth = (int) maxWidth;
            } else {    //square image

                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;

            }


        }

        // The step makes the second decode come out near the target size. The matrix below scales
        // it the rest of the way.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        try {
            bmp = BitmapFactory.decodeFile(imagePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();

        }
        // A file that is not an image, or a decode that ran out of memory, gives no bitmap.
        if (bmp == null) {
            return null;
        }
        try {
            // RGB_565 has no alpha channel, so any transparency in the source is lost in the
            // output.
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        // After the full decode, options.outWidth and outHeight hold the decoded bitmap's size, so
        // these ratios map it onto the target. Scaling about the center while drawing the bitmap
        // centered makes it fill the target exactly.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        if (bmp != null) {
            bmp.recycle();
        }

        ExifInterface exif;

        // Rotation is applied after scaling, so a 90 or 270 degree image comes out with its width
        // and height swapped. Other orientation values leave the matrix as identity. If the EXIF
        // data can't be read, the bitmap is kept unrotated.
        try {
            exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Matrix matrix = new Matrix();

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        String imageFileName = getFileName();
        // Any failure while opening, compressing or closing the file makes the method return null
        // instead of a path.
        try {
            FileOutputStream outputStream = new FileOutputStream(imageFileName);
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            outputStream.close();
        } catch (Exception e) {
            Log.e(TAG, "compressImage: " + e.getMessage());
            return null;
        }

        return imageFileName;
    }

    /**
     * The target folder is created when it is absent. The file is named by the current time in
     * milliseconds plus .jpg.
     */
    public String getFileName() {
        File outputFile = imageStorage.getFileSavePath("Images/Sent/");
        if (!outputFile.exists()) {
            outputFile.mkdirs();
        }
        String timestamp = System.currentTimeMillis() + ".jpg";
        return outputFile.getAbsolutePath() + "/" + timestamp;
    }
}
