package com.welrozo.statistics.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CacheUtils {

    private static File cacheDir;
    private static long cacheSize = 1024 * 1024;

    public static void init(Context context) {
        cacheDir = new File(context.getCacheDir(), "hupu_mount");
        cacheDir.mkdirs();
    }

    public static void setCacheSize(long size) {
        cacheSize = size;
    }

    public static List getCacheList() {
        File[] files = cacheDir.listFiles();
        return files == null ? new ArrayList() : new ArrayList(Arrays.asList(files));
    }

    public static boolean writeToFile(String text) {
        long used = 0;
        for (Object file : getCacheList()) {
            used += ((File) file).length();
        }
        byte[] data = text.getBytes();
        if (used + data.length > cacheSize) {
            return false;
        }
        File file = null;
        try {
            cacheDir.mkdirs();
            file = File.createTempFile("post", ".txt", cacheDir);
            OutputStream out = new FileOutputStream(file);
            try {
                out.write(data);
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            if (file != null) {
                file.delete();
            }
            HupuLog.e("CacheUtils", "writeToFile", e);
            return false;
        }
    }

    public static String readText(String name) throws IOException {
        InputStream in = new FileInputStream(new File(cacheDir, name));
        try {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                text.write(buf, 0, n);
            }
            return text.toString();
        } finally {
            in.close();
        }
    }

    public static void deleteFile(String name) {
        new File(cacheDir, name).delete();
    }
}
