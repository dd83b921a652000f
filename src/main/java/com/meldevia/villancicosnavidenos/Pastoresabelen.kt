/*
 * Song screen identical to the base one, playing R.raw.pastoresabelen instead.
 */
package com.meldevia.villancicosnavidenos

class Pastoresabelen : Adestesfideles(R.raw.pastoresabelen)
