/*
 * Picture paths go through getSmallBitmap and then BitmapToFile, with list position kept
 * throughout, so the i-th file comes from the i-th path. Each picture is first decoded at a
 * reduced size toward 480x800, using BitmapUtils.sampleSize. It is then written at JPEG quality 80
 * under a name built from one shared timestamp.
 */
package com.eb.kitchen.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.eb.kitchen.controler.application.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 压缩选中的图片：按路径缩小解码，再逐张写成缓存目录中的jpg文件，顺序与路径一致
 */
public class BitmapUtil {

    /**
     * Each path is decoded twice, so memory stays bounded for large photos. The first pass only
     * reads the dimensions, and the second decodes the pixels at the chosen sample size.
     */
    public ArrayList<Bitmap> getSmallBitmap(ArrayList<String> paths) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        for (String path : paths) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With bounds only, decodeFile fills outWidth and outHeight without allocating pixels;
            // those are the values sampleSize reads.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = BitmapUtils.sampleSize(options, 480, 800);
            // This must be switched back, or the second decode would also return no bitmap.
            options.inJustDecodeBounds = false;
            // decodeFile returns null when a path cannot be decoded, and that null is added too,
            // so positions still line up with paths.
            bitmaps.add(BitmapFactory.decodeFile(path, options));
        }
        return bitmaps;
    }

    public File[] BitmapToFile(ArrayList<Bitmap> bitmaps) {
        File[] files = new File[bitmaps.size()];
        // One timestamp serves the whole batch, and the index suffix keeps names distinct within
        // it: small_<time>_0.jpg, small_<time>_1.jpg.
        long time = System.currentTimeMillis();
        for (int i = 0; i < files.length; i++) {
            files[i] = new File(MyApplication.context.getCacheDir(), "small_" + time + "_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                bitmaps.get(i).compress(Bitmap.CompressFormat.JPEG, 80, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return files;
    }
}
