/*
 * Loads an image URL into an ImageView with Glide, which ties the request to the view's host
 * lifecycle.
 */
package com.veldara.company.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(url: String){
    Glide.with(this).load(url).into(this)
}
