package com.app.eodusersapp.helper;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps the images it writes: a folder under the app's own files directory.
 */
public class ImageStorage {
    private Context context;

    public ImageStorage(Context context) {
        this.context = context;
    }

    public File getFileSavePath(String folder) {
        return new File(context.getFilesDir(), folder);
    }
}
