/*
 * Moves one image in an oval around the middle of the screen's root layout, and blows another
 * image apart when it is tapped. onCreate inflates the layout and binds the views before initData,
 * because initData uses customIv at once. The oval path and the animator are built only in
 * startRotate, after the first layout pass. onDestroy cancels the animator.
 */
package com.eb.kitchen.test;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;
import com.eb.kitchen.utils.LogUtils;
import com.eb.kitchen.utils.ViewUtils;
import com.eb.kitchen.view.ImageTouchView;

import tyrantgit.explosionfield.ExplosionField;

public class OvalActivity extends Activity {
    ExplosionField mExplosionField;
    @Bind(R.id.layout_main)
    RelativeLayout layoutMain;
    @Bind(R.id.rotateIv)
    ImageView rotateIv;
    @Bind(R.id.customIv)
    ImageView customIv;
    @Bind(R.id.img_return)
    ImageView imgReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.img_tile1)
    ImageTouchView imgTile1;
    @Bind(R.id.img_tile2)
    ImageTouchView imgTile2;
    /**
     * Reused output buffer for getPosTan: index 0 holds x and index 1 holds y of the current
     * point, overwritten each frame.
     */
    private float[] mCurrentPosition = new float[2];
    private PathMeasure pathMeasure;
    /**
     * Stays null until the first layout pass reaches startRotate, which is why onDestroy checks
     * it.
     */
    private ValueAnimator valueAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oval);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Attaches the explosion overlay to this activity's window; every later click uses this
        // same field.
        mExplosionField = ExplosionField.attach2Window(this);
        customIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes startRotate run only once, not on each later
                // global layout.
                customIv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                startRotate();
            }
        });//监听customIv是否初始化完
       customIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExplosionField.explode(v);
            }
        });
    }

    private void startRotate() {
        int[] rotateIvStart = new int[2];
        rotateIv.getLocationOnScreen(rotateIvStart);//获取rotateIv控件相对屏幕位置
        int[] screenStart = new int[2];
        int[] parentStart = new int[2];
        customIv.getLocationOnScreen(screenStart);
        customIv.getLocationOnScreen(parentStart);
        int[] parentEnd = new int[]{parentStart[0]+customIv.getWidth(),parentStart[1]+customIv.getHeight()};
        // ViewUtils remeasures layoutMain with unspecified specs on each getWidth or getHeight
        // call, so the oval uses that measured size rather than the laid-out size.
        ViewUtils viewUtils = new ViewUtils(layoutMain);

        LogUtils.i("layoutMain", viewUtils.getHeight());
        LogUtils.s("ViewUtils[0]", String.valueOf(ViewUtils.getScreenHeight(this)));
        LogUtils.s("ViewUtils[1]", String.valueOf(ViewUtils.getScreenWidth(this)));
        LogUtils.s("screenStart[0]", String.valueOf(screenStart[0]));
        LogUtils.s("screenStart[1]", String.valueOf(screenStart[1]));
        LogUtils.s("parentEnd[0]", String.valueOf(parentEnd[0]));
        LogUtils.s("parentStart[0]", String.valueOf(parentStart[0]));
        LogUtils.s("parentEnd[1]", String.valueOf(parentEnd[1]));
        LogUtils.s("parentStart[1]", String.valueOf(parentStart[1]));
        LogUtils.s("customIv.getWidth()", String.valueOf(customIv.getWidth()));
        LogUtils.s("customIv.getHeight()", String.valueOf(customIv.getHeight()));
        Path path = new Path();
        LogUtils.s("矩形点---》》",
                String.valueOf(parentStart[0] - customIv.getWidth() - 20)+
        "top"+                String.valueOf(parentStart[1] - 320) +
        "right"+String.valueOf(parentStart[0] + customIv.getWidth() + 20) +
        "bottom"+                String.valueOf(parentStart[1] + 220)
        );

        // Positions go to rotateIv's top-left corner, so the rect is offset by its size. Example:
        // layout width 1000, rotateIv width 100, customIv width 200 give left = 500 - 150 - 100 =
        // 250 and right = 500 + 50 + 100 = 650, so rotateIv's centre runs 300..700 around 500. All
        // terms are int, so each division truncates before RectF gets floats.
        RectF rectF = new RectF(viewUtils.getWidth()/2-rotateIv.getWidth()*3/2-customIv.getWidth()/2,
                viewUtils.getHeight()/2-customIv.getHeight()/2-rotateIv.getHeight()*3/2,
                viewUtils.getWidth()/2+rotateIv.getWidth()/2+customIv.getWidth()/2,
                viewUtils.getHeight()/2+rotateIv.getHeight()*3/2+customIv.getHeight()/2);

        // A 360-degree arc from angle 0 traces the whole oval clockwise, starting at its rightmost
        // point.
        path.addArc(rectF,0,360);

        // forceClosed is true, so the length covers the full loop and each lap ends back at the
        // start point.
        pathMeasure = new PathMeasure(path, true);

        // Animates the distance along the path. With the linear interpolator the speed is
        // constant: one lap every 5000 ms, repeating until onDestroy cancels it.
        valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        valueAnimator.setDuration(5000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float value = (Float) animation.getAnimatedValue();

                pathMeasure.getPosTan(value, mCurrentPosition, null);//mCurrentPosition此数组中存放的即是运动的点的坐标
                // setX and setY place the view relative to its parent, so the path coordinates act
                // as positions inside that parent.
                rotateIv.setX(mCurrentPosition[0]);
                rotateIv.setY(mCurrentPosition[1]);
            }
        });
        valueAnimator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animator repeats forever and holds this activity's views, so it ends with the screen.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

}
