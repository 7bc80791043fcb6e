/*
 * UriToBitmap opens a content Uri, decodes it and shrinks it with comp, then writes the result
 * with saveMyBitmap, and each of these steps passes a null straight through. sampleSize is
 * package-level and serves BitmapUtil's reduced decoding.
 */
package com.eb.kitchen.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 头像图片：压缩、保存、从相册Uri读取
 */
public class BitmapUtils {

    /**
     * Returns the largest power of two that keeps both decoded sides at or above the requested
     * size. For a 4000x3000 image with 480x800 requested: at size 2, 2000 and 1500 pass, so the
     * size becomes 2. At size 4, 750 is below 800, so 2 is returned.
     */
    static int sampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int size = 1;
        while (options.outWidth / (size * 2) >= reqWidth && options.outHeight / (size * 2) >= reqHeight) {
            size *= 2;
        }
        return size;
    }

    /**
     * 按比例缩小到不超过800像素边长；传入null返回null
     */
    public static Bitmap comp(Bitmap image) {
        if (image == null) {
            return null;
        }
        // The longer side decides the scale: 1600x1200 gives 0.5 and an 800x600 result. A picture
        // already within 800 gives 1 or more and is returned unchanged.
        float scale = 800f / Math.max(image.getWidth(), image.getHeight());
        if (scale >= 1) {
            return image;
        }
        // Math.max keeps each side at least one pixel for very thin images, since
        // createScaledBitmap rejects a zero size.
        return Bitmap.createScaledBitmap(image, Math.max(1, (int) (image.getWidth() * scale)),
                Math.max(1, (int) (image.getHeight() * scale)), true);
    }

    /**
     * 以jpg写到path（覆盖原文件）；bitmap为null时不写
     */
    public static void saveMyBitmap(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取相册图片并压缩，保存到savePath；失败返回null
     */
    public static Bitmap UriToBitmap(Uri uri, Context context, String savePath) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for unreadable data; comp passes that null through and
            // saveMyBitmap skips it, so nothing is written and null is returned.
            Bitmap bitmap = comp(BitmapFactory.decodeStream(in));
            saveMyBitmap(savePath, bitmap);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
