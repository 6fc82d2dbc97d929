/*
 * Lists Singer entries in list_item_simple rows. Each row shows the singer's name, and Glide loads
 * the photo asynchronously instead of decoding it on the main thread during bind. Tapping a row
 * gives the bound Singer to OnClickGalleryListener.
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
import com.galbenia.lyrics.songs.entity.Singer
import com.bumptech.glide.Glide

import java.util.ArrayList

class GalleryAdapter(
        private val context: Context,
        private val onClickGalleryListener: OnClickGalleryListener,
        private val gallery: ArrayList<Singer>)
    : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

    interface OnClickGalleryListener {
        fun onClickGallery(singer: Singer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_simple, parent, false)
        return GalleryViewHolder(view)
    }

    override fun getItemCount() = gallery.size

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val singer = gallery[position]
        holder.bind(singer)

        // The listener is set on each bind, so a recycled row always reports the singer now shown.
        holder.itemView.setOnClickListener {
            onClickGalleryListener.onClickGallery(singer)
        }

    }

    inner class GalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(singer: Singer) {
            itemView.findViewById<TextView>(R.id.txt_text).text = singer.name
            // Glide loads singer.photo off the main thread. Because the ImageView is the target, a
            // new load into a recycled row replaces any earlier request for that view, so a late
            // image does not land on the wrong row.
            Glide.with(context).load(singer.photo).into(itemView.findViewById<ImageView>(R.id.img_background))
        }
    }

}
