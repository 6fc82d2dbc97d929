/*
 * Hosts every screen in one container. HomeFragment goes in first, and each later screen replaces
 * the current one through setFragment.
 */
package com.galbenia.lyrics.songs.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galbenia.lyrics.songs.R
import com.galbenia.lyrics.songs.ui.fragment.HomeFragment

class HomeActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // On recreation the fragment manager restores the shown fragment itself, so adding here
        // again would stack a second HomeFragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, HomeFragment()).commit()
        }
    }

    fun setFragment(fragment: Fragment) {
        // addToBackStack lets Back undo this replace and return to the previous screen.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit()
    }
}
