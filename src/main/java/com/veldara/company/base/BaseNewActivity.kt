/*
 * Base activity: onCreate sets the shared activity_base layout, adds the subclass content to its
 * contentFrame, then calls initView and initListener, in that order. The content comes from
 * createRootView when that returns a view, and otherwise is inflated from layoutId.
 * dispatchTouchEvent also checks every touch-down: if the focused view is an EditText and the
 * touch lands outside its window bounds, it clears focus and hides the keyboard, then passes the
 * event on.
 */
package com.veldara.company.base

import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.veldara.company.R

abstract class BaseNewActivity : AppCompatActivity() {

    abstract val layoutId: Int

    open fun createRootView(): View? = null

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initListener() {}

    private var rootView: View? = null

    /** 收起键盘 */
    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
    private fun attachContentView() {
        rootView = createRootView()
        // Throws if activity_base has no FrameLayout with id contentFrame.
        val contentViewGroup = findViewById<FrameLayout>(R.id.contentFrame)!!
        contentViewGroup.addView(rootView ?: LayoutInflater.from(this).inflate(layoutId, null))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        attachContentView()
        initView(savedInstanceState)
        initListener()
    }

    /** 判断当前触摸点是否在 EditText 之外 */
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            // A touch exactly on an edge counts as outside; for an EditText at left 100 and width
            // 200, right is 300, so x = 300 is outside.
            return event.x <= left || event.x >= right || event.y <= top || event.y >= bottom
        }
        // Any other focused view, or no focus at all, returns false, so the keyboard is left
        // alone.
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                val v = currentFocus
                if (isTouchOutsideEditText(v, ev)) {
                    (v as? EditText)?.clearFocus()
                    hideKeyboard(v?.windowToken)
                }
            }
        }
        // The event is always forwarded, so the touch still reaches its target.
        return super.dispatchTouchEvent(ev)
    }

}
