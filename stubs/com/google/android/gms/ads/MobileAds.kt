// Stand-in for the ads SDK's entry point: initializing only counts the starts and calls back.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    var initializations = 0
        private set

    /**
     * Calls back at once; the SDK calls later.
     */
    fun initialize(context: Context, listener: () -> Unit = {}) {
        initializations++
        listener()
    }
}
