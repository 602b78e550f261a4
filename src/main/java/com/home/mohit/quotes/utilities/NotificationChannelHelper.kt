/*
 * Registers the high-importance notification channel with id default_channel, using the context
 * held by AppUtils.
 */
package com.home.mohit.quotes.utilities

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

/*Notification channel helpers*/
object NotificationChannelHelper {
    private fun createDefaultChannel() {
        val channel = NotificationChannel("default_channel",
                "Default", NotificationManager.IMPORTANCE_HIGH)
        val notificationManager = AppUtils.context.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }

    fun ensureDefaultChannel() {
        // NotificationChannel exists only from API 26 (O), so older devices skip channel creation
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createDefaultChannel()
        }
    }
}
