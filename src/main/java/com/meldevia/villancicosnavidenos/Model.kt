/*
 * Read-only holder pairing a title and description with an Int photo.
 */
package com.meldevia.villancicosnavidenos

class Model(val title: String, val desc: String, val photo: Int)
