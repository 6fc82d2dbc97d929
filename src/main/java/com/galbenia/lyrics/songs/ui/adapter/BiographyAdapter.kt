/*
 * Lists Biography entries in a RecyclerView using the shared list_item_simple layout. Each row
 * shows the entry's image resource and name. A tap passes the bound Biography object, not its
 * position, to OnClickBiographyListener.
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
import com.galbenia.lyrics.songs.entity.Biography

import java.util.ArrayList

class BiographyAdapter(
        private val context: Context,
        private val onClickBiographyListener: OnClickBiographyListener,
        private val biographies: ArrayList<Biography>)
    : RecyclerView.Adapter<BiographyAdapter.BiographyViewHolder>() {

    interface OnClickBiographyListener {
        fun onClickBiography(biography: Biography)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BiographyViewHolder {
        // list_item_simple is also used by GalleryAdapter and HomeAdapter, and the holder relies
        // on it having the img_background and txt_text ids.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_simple, parent, false)
        return BiographyViewHolder(view)
    }

    override fun getItemCount() = biographies.size

    override fun onBindViewHolder(holder: BiographyViewHolder, position: Int) {
        val biography = biographies[position]
        holder.bind(biography)

        // The listener is reattached on every bind, so a reused row hands over the biography it
        // currently displays.
        holder.itemView.setOnClickListener {
            onClickBiographyListener.onClickBiography(biography)
        }

    }

    inner class BiographyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(biography: Biography) {
            // biography.img must be a drawable resource id; getDrawable throws
            // Resources.NotFoundException if it is not.
            itemView.findViewById<ImageView>(R.id.img_background).setImageDrawable(context.resources.getDrawable(biography.img))
            itemView.findViewById<TextView>(R.id.txt_text).text = biography.name
        }
    }

}
