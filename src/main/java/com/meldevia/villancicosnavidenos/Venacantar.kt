/*
 * Song screen identical to the base one, playing R.raw.venacantar instead.
 */
package com.meldevia.villancicosnavidenos

class Venacantar : Adestesfideles(R.raw.venacantar)
