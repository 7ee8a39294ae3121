/*
 * Static helpers. getVersion returns the app's versionName, or an empty string when the package
 * lookup fails. callTel opens the dialer prefilled with "tel:" plus the number; ACTION_DIAL does
 * not place the call itself.
 */
package kr.e777.daeriya.jang1010.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class Utils {

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void callTel(Context context, String tel) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    }
}
