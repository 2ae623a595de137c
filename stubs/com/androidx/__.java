/*
 * Stand-in for a call of the start-up protection layer, which is not in the tree and cannot be
 * had. It returns without effect.
 */
package com.androidx;

import android.content.Context;

public final class __ {

    private __() {
    }

    public static void DoSmth(Context context) {
    }
}
