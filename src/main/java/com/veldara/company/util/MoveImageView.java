/*
 * A draggable floating image view: a press records the finger's offset inside the view, moves
 * shift the view by the finger's change, and release animates it to whichever side edge is nearer.
 * Vertical position is kept between the screen top and the bottom edge above the navigation bar,
 * using screen sizes read once at construction. Presses held longer than 200 ms are consumed on
 * release, so only quick taps reach the base view's click handling.
 */
package com.veldara.company.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.veldara.company.ext.ScreenUtil;

public class MoveImageView extends AppCompatImageView {

    private int touchDownY;//初始按下的Y坐标
    private int touchDownX;//初始按下的X坐标
    private int screenHeight;//屏幕高度
    private int screenWidth;//屏幕宽度
    private int statusBarHeight;
    /**
     * Subtracted from the screen height to get the lowest allowed top edge while dragging.
     */
    private int navigationBarHeight;
    long touchDownTime;//按下的时间戳

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScreenMetrics();
    }

    public MoveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScreenMetrics();
    }

    public MoveImageView(Context context) {
        super(context);
        initScreenMetrics();
    }

    /**
     * Every constructor calls this, so the bounds used during dragging reflect the screen at the
     * time the view was built.
     */
    private void initScreenMetrics() {
        screenWidth = ScreenUtil.getScreenWidth(getContext());
        screenHeight = ScreenUtil.getScreenHeight(getContext());
        navigationBarHeight = ScreenUtil.getNavigationBarHeight(getContext());
        statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                touchDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                int currentX = (int) event.getX();
                int currentY = (int) event.getY();

                // Event coordinates are relative to the view itself, so once the view moves under
                // the finger the offset returns to the down point. Example: pressed at x 40, a
                // move event at x 55 gives rX 15 and shifts the view right by 15.
                int rX = (currentX - touchDownX);
                int rY = (currentY - touchDownY);
                float x = getX() + rX;
                float y = getY() + rY;

                // 处理顶部状态栏
                if (y < 0) {
                    y = 0;
                }

                // 底部的边界
                if (y > screenHeight - getHeight() - navigationBarHeight) {
                    y = screenHeight - getHeight() - navigationBarHeight;
                }
                setX(x);
                setY(y);
                break;

            case MotionEvent.ACTION_UP:
                // 松手位置在屏幕右半边就移到右边，否则移到左边
                int rawX = (int) event.getRawX();
                // Raw X is in screen coordinates, so the side is chosen by where the finger is on
                // screen, not by where it is inside the view. Example: screen width 1080, view
                // width 100, x 600 gives xBy 380 and a final x of 980.
                if (rawX >= (screenWidth / 2)) {
                    animate().setInterpolator(new DecelerateInterpolator()).setDuration(500)
                            .xBy(screenWidth-getWidth() - getX())
                            .start();
                } else {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(MoveImageView.this, "x", getX(), 0f);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.setDuration(500);
                    animator.start();
                }
                // The slide runs on every release, but only holds longer than 200 ms return before
                // super, so the base view never sees their up event as a click.
                if (System.currentTimeMillis() - touchDownTime > 200) {
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }


}
