/*
 * Completion listener for the remote config fetch. On success it activates the fetched values
 * through FeedConfigHolder's shared instance, and otherwise it only prints a message.
 */
package app.remoteconfig

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object ActivateOnResult : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {

        if (task.isSuccessful) {
            Log.i("Config sync successful", "")
            FeedConfigHolder.remoteConfig?.activateFetched()

        } else {
            System.out.print("Config sync failed")
        }
    }

}
