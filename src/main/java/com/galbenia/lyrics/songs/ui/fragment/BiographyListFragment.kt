/*
 * Lists biographies and opens BiographyDetailFragment for the tapped one, passing its position in
 * the list loaded here.
 */
package com.galbenia.lyrics.songs.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galbenia.lyrics.songs.R
import com.galbenia.lyrics.songs.entity.Biography
import com.galbenia.lyrics.songs.ui.activity.HomeActivity
import com.galbenia.lyrics.songs.ui.adapter.BiographyAdapter
import com.galbenia.lyrics.songs.utils.getBiographies
import kotlinx.android.synthetic.main.fragment_recycler_view.view.*

class BiographyListFragment : AdFragment(), BiographyAdapter.OnClickBiographyListener {

    override var identification: Int = 2
    private lateinit var biographies: ArrayList<Biography>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recycler_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Held in a field so the click handler can map a biography back to its position.
        biographies = getBiographies(context!!)
        requireView().recyclerView.adapter = BiographyAdapter(context!!, this, biographies)
    }

    // indexOf matches by data-class equality and returns the first equal entry.
    override fun onClickBiography(biography: Biography) {
        (activity as HomeActivity).setFragment(BiographyDetailFragment.create(biographies.indexOf(biography)))
    }
}
