/*
 * Song screen identical to the base one, playing R.raw.posada instead.
 */
package com.meldevia.villancicosnavidenos

class Posada : Adestesfideles(R.raw.posada)
