/*
 * Holds one process-wide FirebaseRemoteConfig instance and reads the feed config from it. On first
 * use, ensureRemoteConfig gets the instance, initializing the default FirebaseApp from resources
 * if needed, and then applies settings and defaults. It also starts a fetch whose listeners
 * activate the fetched values. Each loadFeedConfig call reads the JSON string under the config key
 * and parses it with Gson. Because the fetch is asynchronous, reads made before activation see the
 * defaults or values activated earlier.
 */
package app.remoteconfig

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.home.mohit.quotes.firebaseConfig.models.FeedConfig
import com.home.mohit.quotes.utilities.JsonHelper

object FeedConfigHolder {

    /**
     * Assigned only in ensureRemoteConfig, and the fetch listeners read it with safe calls.
     */
    @SuppressLint("StaticFieldLeak")
    var remoteConfig: FirebaseRemoteConfig? = null
        private set

    val loader = FeedConfigLoader()




    class FeedConfigLoader {

        private val configKey = "feed_config"

        // Cache expiration passed to fetch, in seconds
        private val cacheExpirationSeconds = 600L


        fun loadFeedConfig(context: Context): FeedConfig {
            val json = ensureRemoteConfig(context).getString(getConfigKey())
            // When JsonHelper.isNullOrEmpty returns true for the fetched string, the built-in
            // default JSON is parsed instead.
            val source =  if (JsonHelper.isNullOrEmpty(json)) FeedConfigDefaults.defaults.value.toString() else json
            return Gson().fromJson(source, FeedConfig::class.java)

        }

        fun getConfigKey() = configKey


        fun ensureRemoteConfig(context: Context): FirebaseRemoteConfig {
            // The whole setup runs only while remoteConfig is null, so settings, defaults and the
            // fetch happen once per process, and later calls return the same instance.
            if (remoteConfig == null) {
                try {
                    remoteConfig = FirebaseRemoteConfig.getInstance()


                } catch (e: IllegalStateException) {
                    // Default app not initialized yet: initialize it from resources and retry
                    FirebaseApp.initializeApp(context, FirebaseOptions.fromResource(context));
                    remoteConfig = FirebaseRemoteConfig.getInstance()
                }
                val builder = FirebaseRemoteConfigSettings.Builder()
                builder.setDeveloperModeEnabled(false)
                val configSettings = builder.build()
                remoteConfig?.setConfigSettings(configSettings)

                // With defaults registered, getString returns the default JSON until a fetched
                // value is activated.
                remoteConfig?.setDefaults(FeedConfigDefaults.defaultValues)

                var cacheExpiration = cacheExpirationSeconds

                if (remoteConfig?.info?.configSettings?.isDeveloperModeEnabled == true) {
                    // Update all the time when in Debug Mode
                    cacheExpiration = 0
                }

                // On success both listeners call activateFetched, and on failure only
                // ActivateOnResult runs, which just prints.
                remoteConfig?.fetch(cacheExpiration)?.
                        let {
                            it.addOnSuccessListener(ActivateOnSuccess)
                            it.addOnCompleteListener(ActivateOnResult)
                        }
            }


            // If the second getInstance call throws, the exception propagates to the caller
            // instead of reaching this line.
            return remoteConfig!!;

        }

    }

}
