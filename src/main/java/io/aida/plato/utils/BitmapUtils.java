/*
 * Tints a decoded drawable into a new bitmap of the same size.
 */
package io.aida.plato.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public class BitmapUtils {

    /**
     * Decodes the drawable and paints its opaque pixels in the given colour.
     */
    public static Bitmap getTintedBitmap(Context context, int drawable, int color) {
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), drawable);
        // An ARGB_8888 bitmap starts fully transparent, so pixels the source leaves transparent
        // stay transparent.
        Bitmap tinted = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // SRC_IN keeps the filter colour only where the source has alpha, scaled by it, so a
        // half-transparent pixel becomes the colour at half alpha.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(tinted).drawBitmap(source, 0, 0, paint);
        return tinted;
    }
}
