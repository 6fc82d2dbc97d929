/*
 * Formats a second count given as text, or a millisecond count, as minutes and zero-padded
 * seconds, so 125 seconds gives 2:05.
 */
package com.galbenia.lyrics.songs.utils

fun secToMin(seconds: String): String {
    val min = (seconds.toInt() / 60).toString()
    val sec = (seconds.toInt() % 60).toString()
    return min + ":" + if(sec.length == 1) "0$sec" else sec
}

fun mlsToMin(mls: Int): String {
    val sec = (mls/1000)
    val min = (sec / 60).toString()
    val ss = (sec % 60).toString()
    return min + ":" + if(ss.length == 1) "0$ss" else ss
}
