/*
 * Only measuring is changed; drawing and attributes stay those of ImageView.
 */
package com.galbenia.lyrics.songs.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

// An ImageView as high as it is wide.
class SquareImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The parent's height spec is ignored: a measured width of 300 gives 300 by 300.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
