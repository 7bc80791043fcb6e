// Stand-in for ExplosionField (tyrantgit): a transparent overlay on the window's decor view; explode
// shrinks and fades the view, bursts its pixels as particles on the overlay, and leaves it INVISIBLE.
package tyrantgit.explosionfield;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

public class ExplosionField extends View {
    private static final int DURATION = 1000, GRID = 12;
    private final float[][] particles = new float[GRID * GRID][];
    private final int[] colors = new int[GRID * GRID];
    private final Paint paint = new Paint();
    private float progress = 1;

    private ExplosionField(Context context) {
        super(context);
    }

    public static ExplosionField attach2Window(Activity activity) {
        ExplosionField field = new ExplosionField(activity);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(field,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    /**
     * Unlike the ExplosionField library, which briefly shakes the view before shrinking and fading
     * it and keeps a list of running explosions, this stub starts shrinking at once and keeps a
     * single particle set. A second explode while one is still running therefore replaces the
     * first one's particles.
     */
    public void explode(final View view) {
        int w = view.getWidth(), h = view.getHeight();
        if (w > 0 && h > 0) {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            int[] at = new int[2], self = new int[2];
            view.getLocationOnScreen(at);
            getLocationOnScreen(self);
            Random random = new Random();
            for (int i = 0; i < GRID; i++) {
                for (int j = 0; j < GRID; j++) {
                    int x = (2 * i + 1) * w / (2 * GRID), y = (2 * j + 1) * h / (2 * GRID);
                    // x, y, speed x, speed y, radius
                    particles[i * GRID + j] = new float[]{at[0] - self[0] + x, at[1] - self[1] + y, (x - w / 2f) * (1 + 2 * random.nextFloat()),
                            (y - h / 2f) * (1 + 2 * random.nextFloat()) - h, Math.max(w, h) / (float) GRID / 2};
                    colors[i * GRID + j] = bitmap.getPixel(x, y);
                }
            }
            bitmap.recycle();
            ValueAnimator burst = ValueAnimator.ofFloat(0, 1).setDuration(DURATION);
            burst.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            burst.start();
        }
        view.animate().scaleX(0).scaleY(0).alpha(0).setDuration(DURATION / 4).start();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.INVISIBLE);
            }
        }, DURATION / 4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int k = 0; progress < 1 && k < colors.length; k++) {
            float[] p = particles[k];
            int color = colors[k];
            paint.setColor(color);
            paint.setAlpha((int) (Color.alpha(color) * (1 - progress)));
            canvas.drawCircle(p[0] + p[2] * progress, p[1] + p[3] * progress + 2 * p[4] * GRID * progress * progress,
                    p[4] * (1 - progress), paint);
        }
    }
}
