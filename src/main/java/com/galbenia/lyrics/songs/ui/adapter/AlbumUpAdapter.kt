/*
 * Shows AlbumUp entries as list_item_albumup rows in a RecyclerView. The list size sets the row
 * count. Each bind sets the row's title and attaches a click listener that passes the bound
 * AlbumUp to the caller's OnClickAlbumListener.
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
import com.galbenia.lyrics.songs.entity.AlbumUp

import java.util.ArrayList

class AlbumUpAdapter(
        private val context: Context,
        private val onClickAlbumListener: OnClickAlbumListener,
        private val albums: ArrayList<AlbumUp>)
    : RecyclerView.Adapter<AlbumUpAdapter.AlbumViewHolder>() {

    interface OnClickAlbumListener {
        fun onClickAlbum(album: AlbumUp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_albumup, parent, false)
        return AlbumViewHolder(view)
    }

    override fun getItemCount() = albums.size

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val album = albums[position]
        holder.bind(album)

        // This is set on each bind, so the captured album always matches the row's current
        // contents after recycling.
        holder.itemView.setOnClickListener {
            onClickAlbumListener.onClickAlbum(album)
        }
    }

    inner class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(album: AlbumUp) {
            // Every row gets the same aw1 drawable; only the title text changes with the entry.
            itemView.findViewById<ImageView>(R.id.img_background).setImageDrawable(context.resources.getDrawable(R.drawable.aw1))
            // The text comes from album.title, because AlbumUp is read by title rather than by the
            // name field used for Album.
            itemView.findViewById<TextView>(R.id.txt_name).text = album.title
         }
    }
}
