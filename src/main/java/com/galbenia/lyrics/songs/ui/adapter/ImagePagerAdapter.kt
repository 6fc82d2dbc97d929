/*
 * Supplies one ImageFragment per drawable id to a ViewPager through the host fragment's child
 * FragmentManager. The state adapter can destroy off-screen pages and rebuild them later through
 * getItem.
 */
package com.galbenia.lyrics.songs.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.galbenia.lyrics.songs.ui.fragment.ImageFragment

class ImagePagerAdapter(fragment: Fragment, private val images: IntArray) : FragmentStatePagerAdapter(fragment.childFragmentManager) {

    override fun getItem(position: Int): Fragment {
        return ImageFragment.create(images[position])
    }

    override fun getCount() = images.size

}
