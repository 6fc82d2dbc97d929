/*
 * Lists the album groups from getAlbums. A tap opens AlbumListFragment with the tapped group's
 * position in that same list.
 */
package com.galbenia.lyrics.songs.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galbenia.lyrics.songs.R
import com.galbenia.lyrics.songs.entity.AlbumUp
import com.galbenia.lyrics.songs.ui.activity.HomeActivity
import com.galbenia.lyrics.songs.ui.adapter.AlbumUpAdapter
import com.galbenia.lyrics.songs.utils.getAlbums
import kotlinx.android.synthetic.main.fragment_recycler_view.view.*

class AlbumUpListFragment : AdFragment(), AlbumUpAdapter.OnClickAlbumListener {

    override var identification: Int = 7
    // Kept in a field so a click can be turned back into a position.
    private lateinit var albums: ArrayList<AlbumUp>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recycler_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        albums = getAlbums(context!!)
        requireView().recyclerView.adapter = AlbumUpAdapter(context!!, this, albums)
    }

    // indexOf compares data-class contents and returns the first match, so two equal groups both
    // open the first one's albums.
    override fun onClickAlbum(album: AlbumUp) {
        (activity as HomeActivity).setFragment(AlbumListFragment.create(albums.indexOf(album)))
    }
}
