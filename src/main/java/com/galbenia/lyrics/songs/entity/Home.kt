/*
 * One home entry, a title and an image number; its list position picks the screen opened.
 */
package com.galbenia.lyrics.songs.entity

data class Home(val title: String, val img: Int)
