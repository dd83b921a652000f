// Stand-in for the ads SDK's AdRequest: no ad service is reached.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
