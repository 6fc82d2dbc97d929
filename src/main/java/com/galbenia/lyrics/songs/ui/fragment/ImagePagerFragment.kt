/*
 * Pages through the same image array one image at a time, starting at the position picked in the
 * grid. create stores the array under ImageListFragment.KEY_IMAGES and the start index under
 * KEY_POSITION. onViewCreated hands the array to ImagePagerAdapter and jumps to that page. It then
 * mirrors each page change into GalleryFragment.currentPosition so the grid can scroll back to the
 * last image viewed.
 */
package com.galbenia.lyrics.songs.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.galbenia.lyrics.songs.R
import com.galbenia.lyrics.songs.ui.adapter.ImagePagerAdapter
import kotlinx.android.synthetic.main.fragment_pager.view.*

class ImagePagerFragment : AdFragment() {
    override var identification: Int = 6
    companion object {
        const val KEY_POSITION = "_position"
        fun create(position: Int, images: IntArray): ImagePagerFragment {
            val fragment = ImagePagerFragment()
            val bundle = Bundle()
            bundle.let {
                it.putIntArray(ImageListFragment.KEY_IMAGES, images)
                it.putInt(KEY_POSITION, position)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().view_pager.adapter = ImagePagerAdapter(this, arguments!!.getIntArray(ImageListFragment.KEY_IMAGES))
        // This is set after the adapter is attached, because the pager needs items before it can
        // select one.
        requireView().view_pager.currentItem = arguments!!.getInt(KEY_POSITION)
        requireView().view_pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                GalleryFragment.currentPosition = position
            }
        })
    }
}
