/*
 * Shows one image, named by a resource number in its arguments, in an ImageView built in code.
 */
package com.galbenia.lyrics.songs.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

class ImageFragment : Fragment() {
    companion object {
        const val KEY_IMAGE = "_image"
        fun create(resId: Int): ImageFragment {
            val fragment = ImageFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_IMAGE, resId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val imageView = ImageView(context)
        // Glide fills the view after it is returned, with the load tied to this fragment's
        // lifecycle; without arguments from create, the !! throws.
        Glide.with(this).load(arguments!!.getInt(KEY_IMAGE)).into(imageView)
        return imageView
    }
}
