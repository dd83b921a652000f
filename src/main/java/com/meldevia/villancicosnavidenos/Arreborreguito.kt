/*
 * Song screen identical to the base one, playing R.raw.arreborreguito instead.
 */
package com.meldevia.villancicosnavidenos

class Arreborreguito : Adestesfideles(R.raw.arreborreguito)
