/*
 * A song's name, album, duration, text and uri, made Parcelable so song lists can be stored in
 * fragment arguments.
 */
package com.galbenia.lyrics.songs.entity

import android.os.Parcel
import android.os.Parcelable

data class Song(val name: String, val album: String, val duration: String, val text: String, val uri: String) : Parcelable {

    /**
     * Reads the five strings in the order writeToParcel writes them; a null string makes the !!
     * throw.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(name, album, duration, text, uri).forEach { parcel.writeString(it) }
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so the platform's Parcelable lookup finds it.
     */
    companion object CREATOR : Parcelable.Creator<Song> {
        override fun createFromParcel(parcel: Parcel) = Song(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Song>(size)
    }
}
