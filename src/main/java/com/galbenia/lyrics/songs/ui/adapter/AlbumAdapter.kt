/*
 * Shows a list of Album entries in a RecyclerView, with one list_item_album row per entry, and
 * reports taps back to the caller through OnAlbumClickListener. RecyclerView calls
 * onCreateViewHolder to inflate rows and onBindViewHolder to fill a row for a position. The holder
 * reads the cover, name and release text from the album, and the click handler hands that same
 * album object to the listener.
 */
package com.galbenia.lyrics.songs.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galbenia.lyrics.songs.R
import com.galbenia.lyrics.songs.entity.Album

import java.util.ArrayList

class AlbumAdapter(
        private val context: Context,
        private val onAlbumClickListener: OnAlbumClickListener,
        private val albums: ArrayList<Album>)
    : RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>() {

    interface OnAlbumClickListener {
        fun onClickAlbum(album: Album)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_album, parent, false)
        return AlbumViewHolder(view)
    }

    override fun getItemCount() = albums.size

    /**
     * The click listener is replaced on every bind, so a recycled row always reports the album it
     * currently shows rather than the one it showed before.
     */
    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val album = albums[position]
        holder.bind(album)

        holder.itemView.setOnClickListener {
            onAlbumClickListener.onClickAlbum(album)
        }
    }

    inner class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(album: Album) {
            // album.cover is passed straight to getDrawable, so it must be a drawable resource id.
            itemView.findViewById<ImageView>(R.id.img_background).setImageDrawable(context.resources.getDrawable(album.cover))
            itemView.findViewById<TextView>(R.id.txt_name).text = album.name
            // The label is the localized released string, a space, then album.released; if the
            // string were "Released" and released were 2015, the row would read "Released 2015".
            itemView.findViewById<TextView>(R.id.txt_released).text = context.getString(R.string.released) + " " +album.released
        }
    }

}
