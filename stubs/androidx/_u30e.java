/*
 * Stand-in for the start-up protection layer, which is not in the tree and cannot be had.
 * It only answers whether the running app's package is this app's own.
 */
package androidx;

import android.app.Activity;

public final class _u30e {

    private _u30e() {
    }

    public static boolean _̍(Activity activity) {
        return "com.cyvenia.InsuranceAgent".equals(activity.getPackageName());
    }
}
