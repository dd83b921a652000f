// Stand-in for the consent SDK's error.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
