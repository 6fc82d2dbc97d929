/*
 * Shows the song list handed to it in arguments and opens SongDetailFragment for the tapped song.
 */
package com.galbenia.lyrics.songs.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galbenia.lyrics.songs.R
import com.galbenia.lyrics.songs.entity.Song
import com.galbenia.lyrics.songs.ui.activity.HomeActivity
import com.galbenia.lyrics.songs.ui.adapter.SongAdapter
import kotlinx.android.synthetic.main.fragment_recycler_view.view.*

// An album's songs, or all songs.
class SongListFragment : AdFragment(), SongAdapter.OnClickSongListener {

    override var identification: Int = 9
    companion object {
        const val KEY_SONGS = "_songs"
        fun create(songs: ArrayList<Song>): SongListFragment {
            val fragment = SongListFragment()
            val bundle = Bundle()
            // The songs are stored as Parcelables, so the bundle can be parcelled when state is
            // saved; this is why Song implements Parcelable.
            bundle.putParcelableArrayList(KEY_SONGS, songs)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recycler_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nullable result goes into a non-null parameter, so arguments without KEY_SONGS fail
        // here with an exception.
        requireView().recyclerView.adapter = SongAdapter(context!!, this, arguments!!.getParcelableArrayList(KEY_SONGS))
    }

    override fun onClickSong(song: Song) {
        (activity as HomeActivity).setFragment(SongDetailFragment.create(song))
    }
}
