/*
 * This first screen lists the home entries and maps a tapped entry's position to the screen it
 * pushes through HomeActivity.setFragment. The entry list is loaded once per view and kept, so the
 * click handler can look up positions in it.
 */
package com.galbenia.lyrics.songs.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galbenia.lyrics.songs.R
import com.galbenia.lyrics.songs.entity.Home
import com.galbenia.lyrics.songs.ui.activity.HomeActivity
import com.galbenia.lyrics.songs.ui.adapter.HomeAdapter
import com.galbenia.lyrics.songs.utils.getAllSongs
import com.galbenia.lyrics.songs.utils.getHomes
import kotlinx.android.synthetic.main.fragment_recycler_view.view.*

class HomeFragment : AdFragment(), HomeAdapter.OnClickHomeEntityListener {

    override var identification: Int = 1
    private lateinit var homes: ArrayList<Home>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recycler_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in a field so a click can be turned back into a position with indexOf.
        homes = getHomes(context!!)
        requireView().recyclerView.adapter = HomeAdapter(context!!, this, homes)
    }

    // The home entries come in the order Biography, Gallery, Albums, Songs.
    override fun onClickHomeEntity(home: Home) {
        (activity as HomeActivity).setFragment(
            when (homes.indexOf(home)) {
                // The first three positions open screens that need no arguments.
                0 -> BiographyListFragment()
                1 -> GalleryFragment()
                // Any other result, such as position 3 or indexOf's -1 for an entry not in the
                // list, falls through to the list of all songs from getAllSongs.
                2 -> AlbumUpListFragment()
                else -> SongListFragment.create(getAllSongs(context!!))
            }
        )
    }
}
