/*
 * Fetches a bitmap on a background thread, then sets it on the view on the main thread.
 */
package com.qualaria.thaidate.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the image at the given URL and sets it on the ImageView. A failed download is logged
 * and leaves the view as it was.
 */
public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
    private static final String TAG = DownloadImageTask.class.getSimpleName();
    private final ImageView imageView;

    public DownloadImageTask(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only the first URL is used. The stream is closed whether decoding succeeds or not.
        try (InputStream in = new URL(urls[0]).openStream()) {
            // decodeStream returns null for data that is not an image, which then ends the same
            // way as a failed download.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e(TAG, "Download failed: " + urls[0], e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // onPostExecute runs on the main thread, where the view may be changed.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
