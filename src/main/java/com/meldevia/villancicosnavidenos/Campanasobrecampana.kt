/*
 * Song screen identical to the base one, playing R.raw.campanasobrecampana instead.
 */
package com.meldevia.villancicosnavidenos

class Campanasobrecampana : Adestesfideles(R.raw.campanasobrecampana)
