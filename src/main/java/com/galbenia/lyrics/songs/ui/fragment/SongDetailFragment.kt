/*
 * Plays one Song with a seek bar and shows its name, duration and text. create parcels the song
 * into the arguments, and onViewCreated unpacks it, sizes the seek bar, creates the MediaPlayer
 * from song.uri and wires up the controls. While it is posted, the updateSeekBar runnable reposts
 * itself on the handler to keep the bar and elapsed-time label in step with the player. User drags
 * on the bar seek the player. onPause pauses playback, the player is released in onDestroyView,
 * and pending updates are removed in onDestroy.
 */
package com.galbenia.lyrics.songs.ui.fragment

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.galbenia.lyrics.songs.R
import com.galbenia.lyrics.songs.entity.Song
import com.galbenia.lyrics.songs.ui.activity.HomeActivity
import com.galbenia.lyrics.songs.utils.mlsToMin
import com.galbenia.lyrics.songs.utils.secToMin
import kotlinx.android.synthetic.main.fragment_detail_song.view.*

class SongDetailFragment : AdFragment() {
    override var identification: Int = 10
    private lateinit var song: Song
    // The handler is bound to the looper of the thread that constructs the fragment, and
    // updateSeekBar touches views, so that must be the main thread.
    private val handler = Handler()
    private lateinit var mediaPlayer: MediaPlayer
    // Refreshes the seek bar and elapsed time every 50 ms.
    private val updateSeekBar = object : Runnable {
        override fun run() {
            requireView().sb_duration.progress = mediaPlayer.currentPosition
            requireView().txt_duration.text = mlsToMin(mediaPlayer.currentPosition)
            // The runnable reposts itself, so updates continue until handler.removeCallbacks runs
            // in onDestroy.
            handler.postDelayed(this, 50)
        }
    }

    companion object {
        const val KEY_SONG = "_song"
        fun create(song: Song): SongDetailFragment {
            val fragment = SongDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_SONG, song)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_detail_song, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        song = arguments!!.getParcelable(KEY_SONG)
        (activity as HomeActivity).setTitle(song.name)
        // song.duration is in seconds, and the bar works in the milliseconds that
        // MediaPlayer.currentPosition reports; for example, "215" gives a max of 215000.
        requireView().sb_duration.max = Integer.parseInt(song.duration) * 1000
        requireView().sb_duration.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek the player, because the progress set by updateSeekBar would
                // otherwise seek the player to its own position every 50 ms.
                if (fromUser) {
                    mediaPlayer.seekTo(progress)
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        // MediaPlayer.create returns a player that is already prepared, so onClickPlayPause can
        // call start on it directly.
        mediaPlayer = MediaPlayer.create(activity, Uri.parse(song.uri))
        mediaPlayer.setOnCompletionListener {
            requireView().btn_play_pause.setBackground(this.resources.getDrawable(R.drawable.background_play_style))

            handler.postDelayed(updateSeekBar, mediaPlayer.currentPosition.toLong())
        }

        requireView().btn_play_pause.setOnClickListener {
            onClickPlayPause()
        }
        requireView().txt_name.text = song.name
        requireView().txt_duration.text = secToMin(song.duration)
        requireView().txt_text.text = song.text
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setTitle(getString(R.string.blackpink))
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayer == null) {
            return
        }
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            requireView().btn_play_pause.setBackground(this.resources.getDrawable(R.drawable.background_play_style))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayer.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(updateSeekBar)
    }

    private fun onClickPlayPause() {
        if (mediaPlayer == null) {
            return
        }

        if (!mediaPlayer.isPlaying) {
            mediaPlayer.start()
            // The first refresh is delayed by the current playback position in milliseconds, so a
            // fresh start at 0 refreshes immediately.
            handler.postDelayed(updateSeekBar, mediaPlayer.currentPosition.toLong())
            requireView().btn_play_pause.setBackground(this.resources.getDrawable(R.drawable.background_pause_style))

        } else {
            mediaPlayer.pause()
            requireView().btn_play_pause.setBackground(this.resources.getDrawable(R.drawable.background_play_style))
        }
    }
}
