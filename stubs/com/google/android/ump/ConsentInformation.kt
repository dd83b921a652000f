// Stand-in for the consent SDK's consent state: with no consent server, an update succeeds later on
// the main thread with consent not required. The answer is kept, so later screens and launches may
// request ads.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class ConsentInformation(context: Context) {
    private val preferencias = context.getSharedPreferences("consentimiento", Context.MODE_PRIVATE)

    /**
     * Ignores activity and params, and never calls onFailure, which the SDK calls on errors.
     */
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: () -> Unit,
        onFailure: (FormError) -> Unit
    ) {
        Handler(Looper.getMainLooper()).post {
            preferencias.edit().putBoolean("actualizada", true).apply()
            onSuccess()
        }
    }

    fun canRequestAds() = preferencias.getBoolean("actualizada", false)
}
