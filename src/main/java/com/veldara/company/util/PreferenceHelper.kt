/*
 * One shared helper opens the preferences file through AppContextHolder on each access, so the
 * helper may exist before the context is set, but each read or write needs it; Android caches the
 * SharedPreferences object by name.
 */
package com.veldara.company.util

import android.content.Context
import android.content.SharedPreferences
import com.veldara.company.ext.AppContextHolder

/**
 * The app's SharedPreferences, one helper for all callers (Java getInstance(), Kotlin instance);
 * a missing String reads as "".
 */
class PreferenceHelper private constructor() {
    private val prefs: SharedPreferences
        get() = AppContextHolder.appContext.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    fun getStringWithDefault(key: String, default: String): String = prefs.getString(key, default) ?: default

    /**
     * apply makes the value visible to reads at once and saves it to disk in the background; a
     * null value removes the key, which getString then reads as "".
     */
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    companion object {
        private val helper = PreferenceHelper()

        @JvmStatic
        fun getInstance(): PreferenceHelper = helper

        val instance: PreferenceHelper
            @JvmName("instance") get() = helper
    }
}
