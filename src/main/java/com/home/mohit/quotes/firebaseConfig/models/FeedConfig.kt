/*
 * Feed settings: an on/off flag, a share message, and primary, fallback and bottom API URLs.
 */
package com.home.mohit.quotes.firebaseConfig.models

import android.support.annotation.Keep

@Keep
data class FeedConfig(
        val bottom_api_url: String,
        val feedEnabled: Boolean,
        val feed_share_msg: String,
        val primaryFeedUrl: String,
        val fallBackFeedUrl: String
)
