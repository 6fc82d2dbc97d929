/*
 * Shows a list of songs as rows of one layout, each with a fixed background image and the song
 * name. A tapped row's song is handed to the listener the fragment passes in, and the fragment
 * decides what opens next. The inner view holder reaches the adapter's context to load the
 * background.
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
import com.galbenia.lyrics.songs.entity.Song

import java.util.ArrayList

class SongAdapter(
        private val context: Context,
        private val onClickSongListener: OnClickSongListener,
        private val songs: ArrayList<Song>)
    : RecyclerView.Adapter<SongAdapter.SongViewHolder>() {

    interface OnClickSongListener {
        fun onClickSong(song: Song)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_simple, parent, false)
        return SongViewHolder(view)
    }

    override fun getItemCount() = songs.size

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        val song = songs[position]
        holder.bind(song)

        // The listener is set on every bind, so a recycled row reports the song it now shows, not
        // one it showed earlier.
        holder.itemView.setOnClickListener {
            onClickSongListener.onClickSong(song)
        }

    }

    inner class SongViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(song: Song) {
            // Every row gets the same drawable; only the text differs.
            itemView.findViewById<ImageView>(R.id.img_background).setImageDrawable(context.resources.getDrawable(R.drawable.aw1))
            itemView.findViewById<TextView>(R.id.txt_text).text = song.name
        }
    }

}
