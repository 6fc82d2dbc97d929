/*
 * Robolectric tests that drive HomeActivity by tapping list rows, then check screen text against
 * string resources, gallery paging, album drill-down, song playback and time formatting. JUnit
 * creates a new instance for each test, so each test starts at a freshly set-up activity. The
 * helpers idle the main looper and lay out the current RecyclerView at a fixed 480x800 size so
 * that its rows exist, then click a row by its adapter position. Tap order matters: each tap
 * replaces the screen, so the next lookup of R.id.recyclerView finds the new list.
 */
package com.galbenia.lyrics.songs

import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galbenia.lyrics.songs.ui.activity.HomeActivity
import com.galbenia.lyrics.songs.ui.fragment.GalleryFragment
import com.galbenia.lyrics.songs.ui.fragment.SongDetailFragment
import com.galbenia.lyrics.songs.utils.getAlbums
import com.galbenia.lyrics.songs.utils.getAllSongs
import com.galbenia.lyrics.songs.utils.mlsToMin
import com.galbenia.lyrics.songs.utils.secToMin
import kotlinx.android.synthetic.main.fragment_detail_song.view.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

// Robolectric is the host: each test starts at HomeActivity and taps through its screens.
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val res = activity.resources

    /**
     * Runs pending main-looper tasks, such as fragment transactions posted by a click, so the new
     * screen is in place before any lookup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun list(): RecyclerView {
        idle()
        val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Robolectric views have zero size until measured and laid out, and then the RecyclerView
        // binds no rows and findViewHolderForAdapterPosition returns null.
        recyclerView.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 480, 800)
        return recyclerView
    }

    /**
     * The !! fails the test when the position is not among the rows laid out within the 800-pixel
     * height.
     */
    private fun item(position: Int) = list().findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Idling after the click lets the screen change it triggers complete before the caller looks
     * anything up.
     */
    private fun tap(position: Int) {
        item(position).performClick()
        idle()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun homeMenuShowsItsEntries() {
        val titles = res.getStringArray(R.array.home_titles)
        assertEquals(listOf("Biography", "Gallery", "Albums", "Songs"), titles.toList())
        assertEquals(4, list().adapter!!.itemCount)
        for (i in titles.indices) {
            assertEquals(titles[i], item(i).findViewById<TextView>(R.id.txt_text).text)
            assertNotNull(item(i).findViewById<ImageView>(R.id.img_background).drawable)
        }
    }

    @Test
    fun biographyShowsTheTappedMember() {
        // Opens Biography, then the member at index 2, which is the index read from each bio array
        // below.
        tap(0)
        tap(2)
        assertEquals(res.getStringArray(R.array.bio_names)[2], text(R.id.txt_name))
        assertEquals(res.getStringArray(R.array.bio_descriptions)[2], text(R.id.txt_description))
        assertEquals(res.getStringArray(R.array.bio_interesting)[2], text(R.id.txt_interesting))
    }

    @Test
    fun galleryPagesThroughTheSingersPhotos() {
        tap(1)
        // Opens the first gallery, then taps the second photo, so the pager is expected to open at
        // index 1.
        tap(0)
        val photos = res.obtainTypedArray(R.array.gallery_blackpink).length()
        assertEquals(photos, list().adapter!!.itemCount)
        assertEquals(2, (list().layoutManager as GridLayoutManager).spanCount)
        tap(1)
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(photos, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // The fragment's companion currentPosition is expected to follow the page set here.
        pager.currentItem = 2
        assertEquals(2, GalleryFragment.currentPosition)
        // Back returns to the photo grid, whose item count must be unchanged.
        activity.onBackPressed()
        assertEquals(photos, list().adapter!!.itemCount)
    }

    @Test
    fun albumsListTheTappedAlbumsSongs() {
        tap(2)
        assertEquals(res.getStringArray(R.array.albumup_titles)[1], item(1).findViewById<TextView>(R.id.txt_name).text)
        // Opens the album group at index 1, whose albums are checked against the albumup2 arrays,
        // and then its album at index 1 (albumup2_alb2).
        tap(1)
        val released = item(3).findViewById<TextView>(R.id.txt_released).text
        assertEquals(res.getString(R.string.released) + " " + res.getStringArray(R.array.albumup2_dates)[3], released)
        tap(1)
        val names = (0 until list().adapter!!.itemCount).map { item(it).findViewById<TextView>(R.id.txt_text).text }
        assertEquals(res.getStringArray(R.array.albumup2_alb2_names).toList(), names)
    }

    @Test
    fun songsListEverySongOfEveryAlbum() {
        tap(3)
        // Adds up the songs of every album in every group, and the total must exceed the number of
        // album groups, so the Songs screen lists songs rather than albums.
        val songs = getAlbums(activity).sumOf { group -> group.albums.sumOf { it.songs.size } }
        assertTrue(songs > res.getStringArray(R.array.albumup_titles).size)
        assertEquals(songs, list().adapter!!.itemCount)
    }

    @Test
    fun songDetailPlaysPausesAndSeeks() {
        val song = getAllSongs(activity)[0]
        // Registers a length of 181000 ms for the first song's uri so the shadow player can
        // prepare it, and 181000 ms is shown as 3:01.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(song.uri)), ShadowMediaPlayer.MediaInfo(181000, 0))
        tap(3)
        tap(0)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as SongDetailFragment
        val view = fragment.requireView()
        assertEquals("How You Like That", view.txt_name.text)
        assertEquals(song.text, view.txt_text.text)
        assertEquals("3:01", view.txt_duration.text)
        assertEquals(181000, view.sb_duration.max)
        // mediaPlayer is private, so reflection reads it to check the playing state directly.
        val player = SongDetailFragment::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(fragment) as MediaPlayer

        view.btn_play_pause.performClick()
        assertTrue(player.isPlaying)
        assertEquals(R.drawable.background_pause_style, shadowOf(view.btn_play_pause.background).createdFromResId)
        // Advancing the looper 2100 ms lets the posted progress updates move the seek bar past
        // 2000 ms and show 0:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertTrue(view.sb_duration.progress >= 2000)
        assertEquals("0:02", view.txt_duration.text)

        // Passes fromUser as true to stand for a drag to 60000 ms, which the listener is expected
        // to pass on to the player as a seek.
        shadowOf(view.sb_duration).onSeekBarChangeListener.onProgressChanged(view.sb_duration, 60000, true)
        idle()
        assertEquals(60000, player.currentPosition)

        view.btn_play_pause.performClick()
        assertFalse(player.isPlaying)
        assertEquals(R.drawable.background_play_style, shadowOf(view.btn_play_pause.background).createdFromResId)

        // Restarts playback so that leaving the screen has to stop a playing player and release it
        // into the END state.
        view.btn_play_pause.performClick()
        activity.onBackPressed()
        idle()
        assertFalse(player.isPlaying)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun timesPadSecondsAndKeepMinutesPastSixty() {
        // 185 s becomes 3 min 5 s with the seconds padded to two digits, 3670 s gives 61:10
        // because minutes are not folded into hours, and 9999 ms truncates to 0:09.
        assertEquals("3:05", secToMin("185"))
        assertEquals("61:10", secToMin("3670"))
        assertEquals("0:09", mlsToMin(9999))
        assertEquals("61:10", mlsToMin(3670000))
    }
}
