package com.veldara.company.ext

import android.content.Context

/** The application context, set once when the App starts. */
object AppContextHolder {
    @JvmStatic
    lateinit var appContext: Context
}
