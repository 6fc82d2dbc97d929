/*
 * A titled group of albums, shown as one row by AlbumUpListFragment.
 */
package com.galbenia.lyrics.songs.entity

data class AlbumUp(val title: String, val albums: ArrayList<Album>)
