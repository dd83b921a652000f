/*
 * Song screen identical to the base one, playing R.raw.pecesenelrio instead.
 */
package com.meldevia.villancicosnavidenos

class Pecesenelrio : Adestesfideles(R.raw.pecesenelrio)
