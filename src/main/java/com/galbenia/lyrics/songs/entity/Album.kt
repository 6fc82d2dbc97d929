/*
 * An album with its name, release text, cover number and song list.
 */
package com.galbenia.lyrics.songs.entity

data class Album(val name: String, val released: String, val cover: Int, val songs: ArrayList<Song>)
