/*
 * A singer with a photo number and the image numbers for the gallery.
 */
package com.galbenia.lyrics.songs.entity

class Singer(val name: String, val photo: Int, val images: IntArray)
