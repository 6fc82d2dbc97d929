/*
 * Lists Home entries in list_item_simple rows, each with a drawable from home.img and the entry's
 * title. Rows come from onCreateViewHolder and get their data in onBindViewHolder. A tap passes
 * the bound Home to OnClickHomeEntityListener so the caller can decide what to open.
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
import com.galbenia.lyrics.songs.entity.Home

import java.util.ArrayList

class HomeAdapter(
        private val context: Context,
        private val onClickHomeEntityListener: OnClickHomeEntityListener,
        private val homes: ArrayList<Home>)
    : RecyclerView.Adapter<HomeAdapter.HomeViewHolder>() {

    interface OnClickHomeEntityListener {
        fun onClickHomeEntity(home: Home)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_simple, parent, false)
        return HomeViewHolder(view)
    }

    override fun getItemCount() = homes.size

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        val home = homes[position]
        holder.bind(home)

        // This is reattached on every bind, so the captured home always matches what a reused row
        // shows.
        holder.itemView.setOnClickListener {
            onClickHomeEntityListener.onClickHomeEntity(home)
        }

    }

    inner class HomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(home: Home) {
            // home.img is used as a drawable resource id, and the text uses title rather than a
            // name field.
            itemView.findViewById<ImageView>(R.id.img_background).setImageDrawable(context.resources.getDrawable(home.img))
            itemView.findViewById<TextView>(R.id.txt_text).text = home.title
        }
    }

}
