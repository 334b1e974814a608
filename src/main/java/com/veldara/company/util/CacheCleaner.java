/*
 * Deletes the app's internal cache directory with all its contents and, when external storage is
 * mounted, the external cache directory as well.
 */
package com.veldara.company.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheCleaner {

    /**
     * Depth-first: children are deleted before their directory, and the first failed deletion
     * stops the walk and returns false. A null file counts as success.
     */
    private static boolean deleteRecursively(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteRecursively(new File(dir, child));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        return dir == null || dir.delete();
    }

    public static void clearCache(Context context) {
        deleteRecursively(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
        }
    }
}
