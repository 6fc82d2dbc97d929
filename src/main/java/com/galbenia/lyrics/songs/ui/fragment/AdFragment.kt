package com.galbenia.lyrics.songs.ui.fragment

import androidx.fragment.app.Fragment

// Base of the app's screens; each names itself by its identification number.
abstract class AdFragment : Fragment() {
    abstract var identification: Int
}
