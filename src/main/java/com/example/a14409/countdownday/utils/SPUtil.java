/*
 * Reads and writes ints in one private preferences file; the Object parameters must hold Integers,
 * because both methods cast them.
 */
package com.example.a14409.countdownday.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，存的都是 int（如背景图的资源 id）
 */
public class SPUtil {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("countdownday", Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        // Returns an Integer typed as Object; callers cast it back to int.
        return preferences(context).getInt(key, (Integer) defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        // apply writes to disk in the background, and get sees the new value at once.
        preferences(context).edit().putInt(key, (Integer) value).apply();
    }
}
