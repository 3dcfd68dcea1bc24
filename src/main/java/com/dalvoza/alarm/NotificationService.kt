/*
 * A started service that turns each start command into one notification that stays posted after
 * the service has stopped itself. onStartCommand reads the id, title and message from the intent
 * and registers the channel on API 26 and later. It then attaches a tap intent for OPEN_SCREEN, or
 * for the app's launch intent. The notification id doubles as the PendingIntent request code, so
 * starts with different ids keep separate tap intents.
 */
package com.dalvoza.alarm

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat

/**
 * Posts the reminder that AlarmModuleReceiver starts, as a foreground service: the notification
 * shows the extras' title and message, and a tap opens OPEN_SCREEN.
 */
class NotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent and an absent extra both fall back to DEFAULT_NOTIFY_ID, 100, so such
        // starts replace one another's notification.
        val notifyId = intent?.getIntExtra("extra.notify.id", DEFAULT_NOTIFY_ID) ?: DEFAULT_NOTIFY_ID
        val info = Info(
            title = intent?.getStringExtra("extra.title") ?: "",
            message = intent?.getStringExtra("extra.message") ?: ""
        )
        val channel = Channel(CHANNEL_ID, CHANNEL_NAME, CHANNEL_DESCRIPTION)
        // Runs on every start; creating a channel whose id already exists adds no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channel.channelId, channel.channelName, NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.description = channel.channelDescription
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(notificationChannel)
        }
        // When OPEN_SCREEN is unset this asks for the launch intent, which can be null; the
        // notification then has no tap action.
        val open = OPEN_SCREEN?.let { Intent(this, it) } ?: packageManager.getLaunchIntentForPackage(packageName)
        val builder = NotificationCompat.Builder(this, channel.channelId)
            .setSmallIcon(info.smallIcon)
            .setContentTitle(info.title)
            .setContentText(info.message)
            .setAutoCancel(true)
        if (open != null) {
            open.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // FLAG_IMMUTABLE exists only from API 23. With FLAG_UPDATE_CURRENT, a later start with
            // the same id replaces the extras of the pending intent already posted.
            val immutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            builder.setContentIntent(
                PendingIntent.getActivity(this, notifyId, open, PendingIntent.FLAG_UPDATE_CURRENT or immutable)
            )
        }
        // Foreground at once (started with startForegroundService), then detach so the notification stays.
        startForeground(notifyId, builder.build())
        @Suppress("DEPRECATION")
        stopForeground(false)
        // Stops the service only if no later start has arrived; a newer startId keeps it running
        // for its own command.
        stopSelf(startId)
        // If the process is killed, the system does not restart the service.
        return START_NOT_STICKY
    }

    companion object {
        /** The screen the notification opens. */
        @JvmField
        var OPEN_SCREEN: Class<Activity>? = null

        private const val DEFAULT_NOTIFY_ID = 100
        private const val CHANNEL_ID = "alarm_premium"
        private const val CHANNEL_NAME = "Premium"
        private const val CHANNEL_DESCRIPTION = "Premium offers"
    }
}
