/*
 * Vertical text ticker built from two stacked TextViews. setList stores the strings, and start
 * shows the first one. When there are at least two, a self-reposting runnable fires every 3
 * seconds: it swaps which view leaves and which enters, fills both with HTML-parsed text, and
 * slides them by scrollDistance over 300 ms. setList must run before start, since both read texts.
 */
package com.veldara.company.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldara.company.R;

import java.util.List;

public class ScrollTextView extends LinearLayout {
    private TextView firstText; // 第一个TextView
    private TextView secondText; // 第二个TextView
    private Handler scrollHandler; // 滚动Handler
    private Runnable scrollRunnable; // 滚动Runnable

    /**
     * Flipped at the start of each tick, so it alternates true, false, true. It picks which view
     * gets the outgoing text and which way each animation runs.
     */
    private boolean firstVisible = false; // 为true时第一个TextView滑出、第二个滑入
    private List<String> texts; // 文本列表
    private int currentIndex = 0; // 当前显示文本的索引
    /**
     * Offset for both animations, in pixels as translationY uses; nothing here derives it from the
     * view height.
     */
    private int scrollDistance = 100; // 滚动距离

    private int firstTextStartY; // 第一个TextView的初始Y坐标
    private int secondTextStartY; // 第二个TextView的初始Y坐标
    private int firstTextEndY; // 第一个TextView的目标Y坐标
    private int secondTextEndY; // 第二个TextView的目标Y坐标
    private boolean running = false; // 是否正在运行滚动动画


    /**
     * The running flag stops repeated calls from posting a second copy of the runnable. With a
     * single entry, only that entry is shown and no tick is scheduled.
     */
    public void startScrolling() {
        firstText.setText(Html.fromHtml(texts.get(0)));
        if (texts.size()>1) {
            if (!running) {
                running = true;
                scrollHandler.postDelayed(scrollRunnable, 3000); // 每3秒滚动一次
            }
        } else {
            running = false;
        }
    }
    public void start() {
        startScrolling();
    }
    /**
     * With two or more entries, a copy of the first entry is appended to the caller's own list, so
     * [A, B, C] becomes [A, B, C, A]. The last tick shows that copy, and the next one restarts at
     * index 0 with no visible jump.
     */
    public void setList(List<String>texts){
        this.texts = texts;
        currentIndex = 0;
        if(texts.size()>1){
            texts.add(texts.get(0));
        }
    }
    public List<String> getList(){
        return texts;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting leaves one pending tick even if one was already queued.
        if (running) {
            scrollHandler.removeCallbacks(scrollRunnable);
            scrollHandler.postDelayed(scrollRunnable, 3000); // 每3秒滚动一次
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the pending tick is cancelled; running stays true, so reattaching resumes the
        // cycle.
        scrollHandler.removeCallbacks(scrollRunnable);
    }


    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.layout_scroll_textview, this);
        firstText = view.findViewById(R.id.first_text);
        secondText = view.findViewById(R.id.second_text);

        // 初始化Handler和Runnable
        scrollHandler = new Handler();
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                // 切换显示的TextView
                firstVisible = !firstVisible;

                // 循环显示文本列表中的所有文本
                if (currentIndex == texts.size() - 1) {
                    currentIndex = 0;
                }

                // 更新第一个和第二个TextView的文本
                if (firstVisible) {
                    // The post-increment gives the outgoing view the current entry and the
                    // incoming view the next one.
                    firstText.setText(Html.fromHtml(texts.get(currentIndex++)));
                    secondText.setText(Html.fromHtml(texts.get(currentIndex)));
                } else {
                    secondText.setText(Html.fromHtml(texts.get(currentIndex++)));
                    firstText.setText(Html.fromHtml(texts.get(currentIndex)));
                }

                // 设置起始位置和目标位置
                firstTextStartY = firstVisible ? 0 : scrollDistance;
                firstTextEndY = firstVisible ? -scrollDistance : 0;

                // 执行动画
                ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(firstText, "translationY", firstTextStartY, firstTextEndY);
                firstAnimator.setDuration(300);
                firstAnimator.start();

                // 设置起始位置和目标位置
                secondTextStartY = firstVisible ? scrollDistance : 0;
                secondTextEndY = firstVisible ? 0 : -scrollDistance;

                // 执行动画
                ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(secondText, "translationY", secondTextStartY, secondTextEndY);
                secondAnimator.setDuration(300);
                secondAnimator.start();

                // 继续滚动
                scrollHandler.postDelayed(scrollRunnable, 3000); // 每3秒滚动一次
            }
        };
    }

}
