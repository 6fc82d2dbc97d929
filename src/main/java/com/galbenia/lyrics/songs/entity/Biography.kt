/*
 * One biography entry: name, description, extra text and image number.
 */
package com.galbenia.lyrics.songs.entity

data class Biography(val name: String, val description: String, val interesting: String, val img: Int)
