/*
 * Lists the albums of one album group, chosen by an index passed in arguments, and opens a song
 * list when an album is tapped. The index comes from create and points into the list getAlbums
 * returns. That list must keep the same order between calls, because the index is used again here.
 */
package com.galbenia.lyrics.songs.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galbenia.lyrics.songs.R
import com.galbenia.lyrics.songs.entity.Album
import com.galbenia.lyrics.songs.ui.activity.HomeActivity
import com.galbenia.lyrics.songs.ui.adapter.AlbumAdapter
import com.galbenia.lyrics.songs.utils.getAlbums
import kotlinx.android.synthetic.main.fragment_recycler_view.view.*

class AlbumListFragment : AdFragment(), AlbumAdapter.OnAlbumClickListener {

    override var identification: Int = 8
    companion object {
        const val KEY_ALBUM_UP = "_album_up"
        /**
         * Stores only the group's index, not the albums; the list is looked up again in
         * onViewCreated.
         */
        fun create(albumUp: Int): AlbumListFragment {
            val fragment = AlbumListFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_ALBUM_UP, albumUp)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recycler_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if arguments are missing or the index is out of range; index 1, for example,
        // shows the second group's albums.
        val albums = getAlbums(context!!)[arguments!!.getInt(KEY_ALBUM_UP)].albums
        requireView().recyclerView.adapter = AlbumAdapter(context!!, this, albums)
    }

    // The album's songs go into the new fragment's arguments as a parcelled list.
    override fun onClickAlbum(album: Album) {
        (activity as HomeActivity).setFragment(SongListFragment.create(album.songs))
    }
}
