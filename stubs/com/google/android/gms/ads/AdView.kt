// Stand-in for the ads SDK's banner view: it shows no ad and keeps the last request it was given.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var request: AdRequest? = null
        private set

    /**
     * Unlike the SDK, requires no ad unit ID.
     */
    fun loadAd(adRequest: AdRequest) {
        request = adRequest
    }
}
