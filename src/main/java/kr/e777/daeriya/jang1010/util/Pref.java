/*
 * Wraps the private "pref" preferences file with typed accessors for three values: the agreement
 * flag, the authority flag (both default false) and the chosen area index. Setters use apply, so
 * the new value reads back at once while the disk write happens in the background.
 */
package kr.e777.daeriya.jang1010.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Pref {
    private final SharedPreferences prefs;

    public Pref(Context context) {
        prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    public boolean getIsAgree() {
        return prefs.getBoolean("isAgree", false);
    }

    public void setIsAgree(boolean isAgree) {
        prefs.edit().putBoolean("isAgree", isAgree).apply();
    }

    public boolean isAuthority() {
        return prefs.getBoolean("authority", false);
    }

    public void setAuthority(boolean authority) {
        prefs.edit().putBoolean("authority", authority).apply();
    }

    /** The chosen area's index among the service_type "1" entries, or -1 while none is chosen. */
    public int getDaeriCall() {
        return prefs.getInt("daeriCall", -1);
    }

    public void setDaeriCall(int daeriCall) {
        prefs.edit().putInt("daeriCall", daeriCall).apply();
    }
}
