/*
 * Success listener that activates fetched remote config values, and does nothing while
 * FeedConfigHolder has no instance.
 */
package app.remoteconfig

import com.google.android.gms.tasks.OnSuccessListener

object ActivateOnSuccess : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        FeedConfigHolder.remoteConfig?.activateFetched()

    }
}
