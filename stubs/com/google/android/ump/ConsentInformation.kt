// Stand-in for the consent SDK's consent state: with no consent server, an update succeeds with
// consent not required, after which ads may be requested.
package com.google.android.ump

import android.app.Activity

class ConsentInformation {
    private var actualizada = false

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: () -> Unit,
        onFailure: (FormError) -> Unit
    ) {
        actualizada = true
        onSuccess()
    }

    fun canRequestAds() = actualizada
}
