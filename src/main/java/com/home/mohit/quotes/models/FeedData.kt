/*
 * Plain value holder for one feed entry's fields; @Keep stops shrinkers from removing or renaming
 * the class.
 */
package com.home.mohit.quotes.models

import android.support.annotation.Keep

@Keep
data class FeedData (
        val approved: String,
        val caption: String,
        val deeplink: String,
        val id: Int,
        val imageUrl: String,
        val instaHandle: String,
        val ty: String,
        val uploadDate: String
)
