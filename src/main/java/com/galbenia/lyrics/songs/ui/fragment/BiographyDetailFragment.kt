/*
 * Shows one biography's image, name, description and extra text. The entry is picked by a position
 * in the list getBiographies returns.
 */
package com.galbenia.lyrics.songs.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galbenia.lyrics.songs.R
import com.galbenia.lyrics.songs.utils.getBiographies
import kotlinx.android.synthetic.main.fragment_detail_biography.view.*

class BiographyDetailFragment : AdFragment() {

    override var identification: Int = 3
    companion object {
        const val KEY_POSITION = "_position"
        /**
         * Only the position is stored; the list is read again when the view is made, so it must
         * keep the same order.
         */
        fun create(position: Int): BiographyDetailFragment {
            val fragment = BiographyDetailFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_detail_biography, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if arguments are missing or the position is out of range; position 0, for
        // example, shows the first entry.
        val biography = getBiographies(context!!)[arguments!!.getInt(KEY_POSITION)]
        requireView().img_background.setImageResource(biography.img)
        requireView().txt_name.text = biography.name
        requireView().txt_description.text = biography.description
        requireView().txt_interesting.text = biography.interesting
    }
}
