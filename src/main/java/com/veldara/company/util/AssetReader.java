/*
 * Reads a whole asset into a String through a 1 KB buffer.
 */
package com.veldara.company.util;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {
    public static String readAsset(Context context, String fileName) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (InputStream bis = new BufferedInputStream(context.getAssets().open(fileName))) {
            byte[] buff = new byte[1024];
            int len;
            while ((len = bis.read(buff)) != -1) {
                baos.write(buff, 0, len);
            }
        } catch (IOException e) {
            // The failure is only logged, and the method still returns whatever was copied before
            // it, which may be an empty string.
            LogUtils.logError("onResponse", e.getMessage());
        }
        // Bytes are decoded with the platform default charset.
        return baos.toString();
    }
}
