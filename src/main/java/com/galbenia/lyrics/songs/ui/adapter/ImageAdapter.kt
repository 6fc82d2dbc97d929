/*
 * Shows an IntArray of drawable ids as a grid or list of square images, loaded through Glide.
 * Unlike the other adapters, a tap reports the row's position instead of the item. The caller maps
 * the position back to an id in its own array; for example, tapping the third image reports 2.
 */
package com.galbenia.lyrics.songs.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galbenia.lyrics.songs.R
import com.galbenia.lyrics.songs.ui.view.SquareImageView
import com.bumptech.glide.Glide

class ImageAdapter(
        private val context: Context,
        private val onImageClickListener: OnImageClickListener,
        private val images: IntArray)
    : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    interface OnImageClickListener {
        fun onImageClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // images[position] is handed to the holder as a resource id.
        holder.bind(images[position])

        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound, so the reported index is the one the
            // row had at that bind.
            onImageClickListener.onImageClick(position)
        }
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(resId: Int) {
            // Glide loads the resource into the row's SquareImageView, which replaces any pending
            // load for that view when the row is recycled.
            Glide.with(context).load(resId).into(itemView.findViewById<SquareImageView>(R.id.img_photo))
        }
    }

}
