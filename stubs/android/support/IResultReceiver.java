/*
 * Stand-in for a call of the start-up protection layer, which is not in the tree and cannot be
 * had. It returns without effect.
 */
package android.support;

import android.app.Activity;

public final class IResultReceiver {

    private IResultReceiver() {
    }

    public static void v4(Activity activity) {
    }
}
