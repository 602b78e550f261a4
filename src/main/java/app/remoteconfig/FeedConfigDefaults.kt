/*
 * Default for the feed config key: a JSON string that loadFeedConfig parses into FeedConfig,
 * registered as the remote config default and parsed directly when the fetched string is empty.
 */
package app.remoteconfig

object FeedConfigDefaults {
    val defaults = ConfigPair(FeedConfigHolder.loader.getConfigKey(), """{"feedEnabled":true,"feed_share_msg":"Like this money minded tips? \n Just download awesome app now - http://app-download.example/get ","bottom_api_url":"https://raw.githubusercontent.com/example-user/wallpapers/master/bottom_url","primaryFeedUrl":"https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_LIBRARY_ID","fallBackFeedUrl":"https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_LIBRARY_ID"}""")

    /**
     * A one-entry map keyed by the config key, in the form setDefaults takes.
     */
    val defaultValues = hashMapOf<String, Any>(defaults.pair)
}
