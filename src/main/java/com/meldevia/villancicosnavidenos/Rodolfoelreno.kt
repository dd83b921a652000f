/*
 * Song screen identical to the base one, playing R.raw.rodolfoelreno instead.
 */
package com.meldevia.villancicosnavidenos

class Rodolfoelreno : Adestesfideles(R.raw.rodolfoelreno)
