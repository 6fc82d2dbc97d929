/*
 * Shows the integer image array from the fragment arguments as a two-column grid and opens a pager
 * on the tapped image. The list and ImagePagerFragment share the array through their arguments.
 * They share the current index through GalleryFragment.currentPosition, which is set on tap and
 * updated by the pager. The grid reads that index back to scroll to the last image viewed.
 */
package com.galbenia.lyrics.songs.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.galbenia.lyrics.songs.R
import com.galbenia.lyrics.songs.ui.activity.HomeActivity
import com.galbenia.lyrics.songs.ui.adapter.ImageAdapter
import kotlinx.android.synthetic.main.fragment_recycler_view.view.*

class ImageListFragment : AdFragment(), ImageAdapter.OnImageClickListener {


    override var identification: Int = 5
    companion object {
        const val KEY_IMAGES = "_images"
        /**
         * Arguments must be set through this factory, because onViewCreated and onImageClick read
         * them with !! and fail if the fragment was built another way.
         */
        fun create(images: IntArray): ImageListFragment {
            val fragment = ImageListFragment()
            val bundle = Bundle()
            bundle.putIntArray(KEY_IMAGES, images)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recycler_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 2)
        requireView().recyclerView.setHasFixedSize(true)
        requireView().recyclerView.adapter = ImageAdapter(context!!, this, arguments!!.getIntArray(KEY_IMAGES))
        scrollToPosition()
    }

    override fun onImageClick(position: Int) {
        // This is stored before the swap so that the grid, when shown again, scrolls back to this
        // image or to whichever page the pager moves to.
        GalleryFragment.currentPosition = position
        (activity as HomeActivity).setFragment(
            ImagePagerFragment.create(
                position,
                arguments!!.getIntArray(KEY_IMAGES)
            )
        )
    }

    // Once laid out, scrolls the grid to the image last shown in the pager.
    private fun scrollToPosition() {
        requireView().recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes it run once, on the first layout pass;
                // otherwise every later layout change would pull the grid back to this position.
                requireView().recyclerView.removeOnLayoutChangeListener(this)
                val mLayoutManager: RecyclerView.LayoutManager = requireView().recyclerView.layoutManager!!
                val viewAtPosition: View? = mLayoutManager.findViewByPosition(GalleryFragment.currentPosition)
                // The scroll runs when the item has no laid-out view yet (it is off-screen) or
                // when the layout manager reports it as partially visible with these flags.
                if (viewAtPosition == null || mLayoutManager.isViewPartiallyVisible(viewAtPosition, false, true)) {
                    // Posting defers the scroll until the current layout pass has finished.
                    requireView().recyclerView.post(Runnable { mLayoutManager.scrollToPosition(GalleryFragment.currentPosition) })
                }
            }
        })
    }
}
