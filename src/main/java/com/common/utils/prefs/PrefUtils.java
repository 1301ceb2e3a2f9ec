/*
 * Writes one boolean into a fixed private preferences file. apply writes asynchronously, so the
 * call returns before the value reaches storage.
 */
package com.common.utils.prefs;

import android.content.Context;

/**
 * The user data preferences: one file, which HomeFragment reads saved unlocks from.
 */
public final class PrefUtils {

    public static void setBooleanValue(Context context, String key, boolean value) {
        context.getSharedPreferences("com.npdstudio.KEY_USER_DATA", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
