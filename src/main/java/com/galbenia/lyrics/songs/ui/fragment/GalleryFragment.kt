/*
 * Lists the singers from getGallery. A tap opens ImageListFragment with that singer's image array;
 * no position is passed.
 */
package com.galbenia.lyrics.songs.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galbenia.lyrics.songs.R
import com.galbenia.lyrics.songs.entity.Singer
import com.galbenia.lyrics.songs.ui.activity.HomeActivity
import com.galbenia.lyrics.songs.ui.adapter.GalleryAdapter
import com.galbenia.lyrics.songs.utils.getGallery
import kotlinx.android.synthetic.main.fragment_recycler_view.view.*

class GalleryFragment : AdFragment(), GalleryAdapter.OnClickGalleryListener {

    override var identification: Int = 4
    // The companion is shared by all instances, so currentPosition outlives any one
    // GalleryFragment being replaced or recreated.
    companion object {
        // The photo last shown, shared by the grid and the pager.
        var currentPosition = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recycler_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().recyclerView.adapter = GalleryAdapter(context!!, this, getGallery(context!!))
    }

    // The singer's IntArray is passed straight to ImageListFragment.create.
    override fun onClickGallery(singer: Singer) {
        (activity as HomeActivity).setFragment(ImageListFragment.create(singer.images))
    }
}
