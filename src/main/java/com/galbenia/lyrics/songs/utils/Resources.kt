/*
 * Builds the app's display lists from Android array resources: home tiles, biographies, singer
 * galleries, album groups with their songs, and a flat song list. Each public builder walks
 * parallel arrays by a shared index, so entry i in every array describes the same item and the
 * first array's length sets the count. Album data is nested in three levels: group i, album j and
 * song k. Private helpers map i and j to the matching resource arrays through fixed when tables.
 * getAlbums and getAllSongs walk these tables in the same order, so editing a table changes both
 * results.
 */
package com.galbenia.lyrics.songs.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import com.galbenia.lyrics.songs.R
import com.galbenia.lyrics.songs.entity.Album
import com.galbenia.lyrics.songs.entity.AlbumUp
import com.galbenia.lyrics.songs.entity.Biography
import com.galbenia.lyrics.songs.entity.Home
import com.galbenia.lyrics.songs.entity.Singer
import com.galbenia.lyrics.songs.entity.Song

/**
 * Builds one Home per title, pairing titles[i] with the image at index i of home_imgs; the title
 * array sets the count, so an extra image entry is ignored.
 */
fun getHomes(context: Context): ArrayList<Home> {
    val homes = ArrayList<Home>()
    val titles = context.getHomeTitles()
    val imgs = context.getHomeImgs()
    for(i in titles.indices){
        // getResourceId returns R.drawable.aw1 when the entry at i holds no resource id, so a
        // missing picture shows that drawable instead.
        homes.add(Home(titles[i], imgs.getResourceId(i, R.drawable.aw1)))
    }
    return homes
}

private fun Context.getHomeTitles(): Array<String>{
    return this.resources.getStringArray(R.array.home_titles)
}

private fun Context.getHomeImgs(): TypedArray{
    return this.resources.obtainTypedArray(R.array.home_imgs)
}


/**
 * Zips four parallel arrays by index; names sets the count, so descs and interesting must hold at
 * least as many entries or indexing them throws ArrayIndexOutOfBoundsException.
 */
fun getBiographies(context: Context): ArrayList<Biography> {
    val bios = ArrayList<Biography>()
    val names = context.getBioNames()
    val descs = context.getBioDescriptions()
    val interesting = context.getBioInteresting()
    val imgs = context.getBioImgs()
    for(i in names.indices){
        bios.add(Biography(names[i], descs[i], interesting[i], imgs.getResourceId(i, R.drawable.aw1)))
    }
    return bios
}

private fun Context.getBioNames(): Array<String>{
    return this.resources.getStringArray(R.array.bio_names)
}

private fun Context.getBioDescriptions(): Array<String>{
    return this.resources.getStringArray(R.array.bio_descriptions)
}

private fun Context.getBioInteresting(): Array<String>{
    return this.resources.getStringArray(R.array.bio_interesting)
}

private fun Context.getBioImgs(): TypedArray{
    return this.resources.obtainTypedArray(R.array.bio_imgs)
}

/**
 * Builds one Singer per gallery name: a cover image from gallery_images at the same index, plus
 * the full list of that singer's photo ids.
 */
fun getGallery(context: Context): ArrayList<Singer> {
    val gals = ArrayList<Singer>()
    val names = context.getGalleryNames()
    val images = context.getGalleryPhotos()
    for(i in names.indices){
        // The photo array is chosen by position i, not by name, so the order of gallery_names must
        // match the when table in getImagesBySinger.
        val listIm = context.getImagesBySinger(i)
        val imgUs = IntArray(listIm.length())
        // Copies the ids out of the TypedArray into a plain IntArray of the same length, so Singer
        // keeps only ints.
        for(li in 0 until listIm.length()){
            imgUs[li] = listIm.getResourceId(li, R.drawable.aw1)
        }
        gals.add(Singer(names[i], images.getResourceId(i, R.drawable.aw1), imgUs))
    }
    return gals
}

private fun Context.getGalleryNames(): Array<String>{
    return this.resources.getStringArray(R.array.gallery_names)
}

private fun Context.getGalleryPhotos(): TypedArray{
    return this.resources.obtainTypedArray(R.array.gallery_images)
}


/**
 * Maps singer index 0 to 4 to its photo array; any other index, such as a sixth gallery name,
 * falls back to the same array as index 0.
 */
@SuppressLint("Recycle")
private fun Context.getImagesBySinger(singer: Int) = when(singer){
        0 -> this.resources.obtainTypedArray(R.array.gallery_blackpink)
        1 -> this.resources.obtainTypedArray(R.array.gallery_jisoo)
        2 -> this.resources.obtainTypedArray(R.array.gallery_jennie)
        3 -> this.resources.obtainTypedArray(R.array.gallery_rose)
        4 -> this.resources.obtainTypedArray(R.array.gallery_lisa)
        else -> this.resources.obtainTypedArray(R.array.gallery_blackpink)
    }

/**
 * Each group title i yields an AlbumUp; its albums j come from that group's names, dates and
 * images arrays, and each album's songs k come from four parallel arrays looked up by the pair (i,
 * j).
 */
fun getAlbums(context: Context): ArrayList<AlbumUp> {
    val albs = ArrayList<AlbumUp>()
    val titles = context.getAlbUpTitles()
    for(i in titles.indices){
        val names = context.getAlbUpNames(i)
        val dates = context.getAlbUpReleased(i)
        val images = context.getAlbImages(i)
        val list = ArrayList<Album>()
        for(j in names.indices){
            val songs = ArrayList<Song>()
            // A pair missing from the when tables yields empty arrays, so the album is kept with
            // no songs; group 0 maps only album 0, so a second name in albumup1_names would get an
            // empty song list.
            val songsNames = context.getSongNamesByAlbum(i, j)
            val songsDurations = context.getSongDurationsByAlbum(i, j)
            val songsUrls = context.getSongUriesByAlbum(i, j)
            val songsTexts = context.getSongTextsByAlbum(i, j)
            for(k in songsNames.indices){
                val songUrl = "android.resource://com.galbenia.lyrics.songs/raw/" + songsUrls[k]
                songs.add(Song(songsNames[k], names[j], songsDurations[k], songsTexts[k], songUrl))
            }
            // dates must have an entry for every album name; the cover falls back to
            // R.drawable.aw1 when the entry has no resource id.
            list.add(Album(names[j], dates[j], images.getResourceId(j, R.drawable.aw1), songs))
        }
        albs.add(AlbumUp(titles[i], list))
    }
    return albs
}

private fun Context.getAlbUpTitles(): Array<String>{
    return this.resources.getStringArray(R.array.albumup_titles)
}

/**
 * Indices 0 to 6 map to the seven groups; any other index reuses group 0's arrays here, while the
 * song lookups return empty arrays for it, so an eighth title would show group 0's album names
 * with no songs.
 */
private fun Context.getAlbUpReleased(albUp: Int) = when(albUp){
        0 -> this.resources.getStringArray(R.array.albumup1_dates)
        1 -> this.resources.getStringArray(R.array.albumup2_dates)
        2 -> this.resources.getStringArray(R.array.albumup3_dates)
        3 -> this.resources.getStringArray(R.array.albumup4_dates)
        4 -> this.resources.getStringArray(R.array.albumup5_dates)
        5 -> this.resources.getStringArray(R.array.albumup6_dates)
        6 -> this.resources.getStringArray(R.array.albumup7_dates)
        else -> this.resources.getStringArray(R.array.albumup1_dates)
    }

/**
 * Uses the same index-to-group mapping and fallback as getAlbUpReleased, so names[j] and dates[j]
 * stay paired.
 */
private fun Context.getAlbUpNames(albUp: Int) = when(albUp){
        0 -> this.resources.getStringArray(R.array.albumup1_names)
        1 -> this.resources.getStringArray(R.array.albumup2_names)
        2 -> this.resources.getStringArray(R.array.albumup3_names)
        3 -> this.resources.getStringArray(R.array.albumup4_names)
        4 -> this.resources.getStringArray(R.array.albumup5_names)
        5 -> this.resources.getStringArray(R.array.albumup6_names)
        6 -> this.resources.getStringArray(R.array.albumup7_names)
        else -> this.resources.getStringArray(R.array.albumup1_names)
}

/**
 * Returns group i's album cover ids, with the same fallback to group 0 as the name and date
 * tables.
 */
@SuppressLint("Recycle")
private fun Context.getAlbImages(albumUp: Int) = when(albumUp){
        0 -> this.resources.obtainTypedArray(R.array.albumup1_images)
        1 -> this.resources.obtainTypedArray(R.array.albumup2_images)
        2 -> this.resources.obtainTypedArray(R.array.albumup3_images)
        3 -> this.resources.obtainTypedArray(R.array.albumup4_images)
        4 -> this.resources.obtainTypedArray(R.array.albumup5_images)
        5 -> this.resources.obtainTypedArray(R.array.albumup6_images)
        6 -> this.resources.obtainTypedArray(R.array.albumup7_images)
        else -> this.resources.obtainTypedArray(R.array.albumup1_images)
    }

/**
 * Walks the same group, album and song order as getAlbums but returns a flat list without dates or
 * covers, so both results hold the same songs in the same order.
 */
fun getAllSongs(context: Context): ArrayList<Song> {
    val songs = ArrayList<Song>()
    val titles = context.getAlbUpTitles()
    for(i in titles.indices){
        val names = context.getAlbUpNames(i)
        for(j in names.indices){
            val songsNames = context.getSongNamesByAlbum(i, j)
            val songsDurations = context.getSongDurationsByAlbum(i, j)
            val songsUrls = context.getSongUriesByAlbum(i, j)
            val songsTexts = context.getSongTextsByAlbum(i, j)
            for(k in songsNames.indices){
                // Built the same way as in getAlbums; a change to the URI form must be made in
                // both places to keep the two lists consistent.
                val songUrl = "android.resource://com.galbenia.lyrics.songs/raw/" + songsUrls[k]
                songs.add(Song(songsNames[k], names[j], songsDurations[k], songsTexts[k], songUrl))
            }
        }
    }
    return songs
}

/**
 * The inner tables set how many albums of each group have songs: one for groups 0, 3, 5 and 6,
 * four for group 1, two for group 2 and five for group 4; every other pair returns an empty array.
 */
private fun Context.getSongNamesByAlbum(albumUp: Int, album: Int) = when(albumUp){
        0 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup1_alb1_names)
            else ->  emptyArray<String>()
        }
        1 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup2_alb1_names)
            1 -> this.resources.getStringArray(R.array.albumup2_alb2_names)
            2 -> this.resources.getStringArray(R.array.albumup2_alb3_names)
            3 -> this.resources.getStringArray(R.array.albumup2_alb4_names)
            else ->  emptyArray<String>()
        }
        2 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup3_alb1_names)
            1 -> this.resources.getStringArray(R.array.albumup3_alb2_names)
            else ->  emptyArray<String>()
        }
        3 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup4_alb1_names)
            else ->  emptyArray<String>()
        }
        4 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup5_alb1_names)
            1 -> this.resources.getStringArray(R.array.albumup5_alb2_names)
            2 -> this.resources.getStringArray(R.array.albumup5_alb3_names)
            3 -> this.resources.getStringArray(R.array.albumup5_alb4_names)
            4 -> this.resources.getStringArray(R.array.albumup5_alb5_names)
            else ->  emptyArray<String>()
        }
        5 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup6_alb1_names)
            else ->  emptyArray<String>()
        }
        6 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup7_alb1_names)
            else ->  emptyArray<String>()
        }
        else ->  emptyArray<String>()
    }

/**
 * Must mirror getSongNamesByAlbum entry for entry, since callers index durations by the song
 * position k taken from the names array; a shorter durations array makes that indexing throw.
 */
private fun Context.getSongDurationsByAlbum(albumUp: Int, album: Int) = when(albumUp){
        0 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup1_alb1_durations)
            else ->  emptyArray<String>()
        }
        1 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup2_alb1_durations)
            1 -> this.resources.getStringArray(R.array.albumup2_alb2_durations)
            2 -> this.resources.getStringArray(R.array.albumup2_alb3_durations)
            3 -> this.resources.getStringArray(R.array.albumup2_alb4_durations)
            else ->  emptyArray<String>()
        }
        2 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup3_alb1_durations)
            1 -> this.resources.getStringArray(R.array.albumup3_alb2_durations)
            else ->  emptyArray<String>()
        }
        3 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup4_alb1_durations)
            else ->  emptyArray<String>()
        }
        4 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup5_alb1_durations)
            1 -> this.resources.getStringArray(R.array.albumup5_alb2_durations)
            2 -> this.resources.getStringArray(R.array.albumup5_alb3_durations)
            3 -> this.resources.getStringArray(R.array.albumup5_alb4_durations)
            4 -> this.resources.getStringArray(R.array.albumup5_alb5_durations)
            else ->  emptyArray<String>()
        }
        5 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup6_alb1_durations)
            else ->  emptyArray<String>()
        }
        6 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup7_alb1_durations)
            else ->  emptyArray<String>()
        }
        else ->  emptyArray<String>()
    }

/**
 * Holds raw resource names, not full URIs; the callers add the android.resource prefix.
 */
private fun Context.getSongUriesByAlbum(albumUp: Int, album: Int) = when(albumUp){
        0 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup1_alb1_uries)
            else ->  emptyArray<String>()
        }
        1 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup2_alb1_uries)
            1 -> this.resources.getStringArray(R.array.albumup2_alb2_uries)
            2 -> this.resources.getStringArray(R.array.albumup2_alb3_uries)
            3 -> this.resources.getStringArray(R.array.albumup2_alb4_uries)
            else ->  emptyArray<String>()
        }
        2 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup3_alb1_uries)
            1 -> this.resources.getStringArray(R.array.albumup3_alb2_uries)
            else ->  emptyArray<String>()
        }
        3 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup4_alb1_uries)
            else ->  emptyArray<String>()
        }
        4 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup5_alb1_uries)
            1 -> this.resources.getStringArray(R.array.albumup5_alb2_uries)
            2 -> this.resources.getStringArray(R.array.albumup5_alb3_uries)
            3 -> this.resources.getStringArray(R.array.albumup5_alb4_uries)
            4 -> this.resources.getStringArray(R.array.albumup5_alb5_uries)
            else ->  emptyArray<String>()
        }
        5 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup6_alb1_uries)
            else ->  emptyArray<String>()
        }
        6 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup7_alb1_uries)
            else ->  emptyArray<String>()
        }
        else ->  emptyArray<String>()
    }

/**
 * Follows the same (group, album) table as the other song lookups; each text is paired with the
 * song name at the same position.
 */
private fun Context.getSongTextsByAlbum(albumUp: Int, album: Int) = when(albumUp){
        0 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup1_alb1_texts)
            else ->  emptyArray<String>()
        }
        1 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup2_alb1_texts)
            1 -> this.resources.getStringArray(R.array.albumup2_alb2_texts)
            2 -> this.resources.getStringArray(R.array.albumup2_alb3_texts)
            3 -> this.resources.getStringArray(R.array.albumup2_alb4_texts)
            else ->  emptyArray<String>()
        }
        2 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup3_alb1_texts)
            1 -> this.resources.getStringArray(R.array.albumup3_alb2_texts)
            else ->  emptyArray<String>()
        }
        3 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup4_alb1_texts)
            else ->  emptyArray<String>()
        }
        4 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup5_alb1_texts)
            1 -> this.resources.getStringArray(R.array.albumup5_alb2_texts)
            2 -> this.resources.getStringArray(R.array.albumup5_alb3_texts)
            3 -> this.resources.getStringArray(R.array.albumup5_alb4_texts)
            4 -> this.resources.getStringArray(R.array.albumup5_alb5_texts)
            else ->  emptyArray<String>()
        }
        5 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup6_alb1_texts)
            else ->  emptyArray<String>()
        }
        6 -> when(album){
            0 -> this.resources.getStringArray(R.array.albumup7_alb1_texts)
            else ->  emptyArray<String>()
        }
        else ->  emptyArray<String>()
    }
