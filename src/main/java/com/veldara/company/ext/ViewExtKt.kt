/*
 * View helpers for rounded clipping, margins, height and visibility. The nullable-receiver
 * variants do nothing when the view is null.
 */
package com.veldara.company.ext

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

fun View?.applyCornerRadius(radius: Float) {
    if (this == null) {
        return
    }
    // A zero or negative radius leaves any existing outline provider and clipping as they were.
    if (radius <= 0) {
        return
    }

    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Width and height are read each time the outline is computed, so the rounding follows
            // the view's current size.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }

    this.clipToOutline = true
}


/**
 * Int.MAX_VALUE means a margin is left unchanged. Other values are assigned as given, in pixels,
 * without dp conversion.
 */
fun View.setMargins(leftMarginDp: Int = Int.MAX_VALUE,
                     topMarginDp: Int = Int.MAX_VALUE,
                     rightMarginDp: Int = Int.MAX_VALUE,
                     bottomMarginDp: Int = Int.MAX_VALUE ): View {
    // This throws if layoutParams is null or is not a MarginLayoutParams.
    val margins = (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
        if (leftMarginDp != Int.MAX_VALUE) {
            leftMargin = leftMarginDp
        }
        if (topMarginDp != Int.MAX_VALUE) {
            topMargin = topMarginDp
        }
        if (rightMarginDp != Int.MAX_VALUE) {
            rightMargin = rightMarginDp
        }
        if (bottomMarginDp != Int.MAX_VALUE) {
            bottomMargin = bottomMarginDp
        }
    }
    // Assigning layoutParams again requests a new layout, so the changed margins take effect.
    this.layoutParams = margins
    return this
}
fun View.setMargins(top: Int) = setMargins(topMarginDp = top)

fun View.setHeight(height : Int):View{
    // A view with no layout params gets MATCH_PARENT by WRAP_CONTENT before its height is set.
    this.layoutParams = (this.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
        this.height = height
    }
    return this
}

fun View.toggleVisibility() {
    // INVISIBLE counts as shown here and becomes GONE.
    this.visibility = if (visibility == View.GONE) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.isVisible(): Boolean = this.visibility == View.VISIBLE
fun View.setVisible(visible: Boolean) {
    this.visibility = if(visible){
        View.VISIBLE
    }else{
        View.GONE
    }
}


fun View?.show(){
    this?.visibility = View.VISIBLE
}

fun View?.hide(){
    this?.visibility = View.GONE
}

inline fun View.setCornerRadius(r:Float){
    this.applyCornerRadius(r)
}
