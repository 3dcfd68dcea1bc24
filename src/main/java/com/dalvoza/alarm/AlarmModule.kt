/*
 * Schedules and cancels exact wall-clock broadcasts to AlarmModuleReceiver, keyed by an integer
 * request code. The same code both replaces a pending alarm and finds it again for cancel. The
 * receiver calls createAlarm each time it fires, which keeps a daily chain going.
 */
package com.dalvoza.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.Calendar

object AlarmModule {

    /**
     * Looked up on the first createAlarm and reused after that; cancel fetches the service itself
     * instead.
     */
    private lateinit var alarmManager: AlarmManager

    fun createAlarm(context: Context, alarmCode: Int, timeAlarm: Long = -1) {
        val cal = Calendar.getInstance()
        // A timeAlarm of -1 means fire ten seconds from now, since 1000 * 10 = 10,000 ms.
        if (timeAlarm == -1L) {
            cal.timeInMillis = cal.timeInMillis + 1000 * 10
        } else {
            cal.timeInMillis = timeAlarm
        }
        val intent = Intent(context, AlarmModuleReceiver::class.java)

        intent.putExtra("extra.notify.id", alarmCode)
        intent.putExtra("extra.title","Video compressor")
        intent.putExtra("extra.message","Premium free unlocked, access now!")

        // With FLAG_UPDATE_CURRENT, a repeat call with the same request code updates the existing
        // PendingIntent's extras instead of adding a second alarm.
        val pendingIntent =
            PendingIntent.getBroadcast(
                context,
                alarmCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        if (!AlarmModule::alarmManager.isInitialized) {
            alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        }
        // RTC_WAKEUP: wall-clock time that wakes the device.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, cal.timeInMillis, pendingIntent)
    }

    fun cancel(context: Context, alarmCode: Int) {
        val intent = Intent(context, AlarmModuleReceiver::class.java)
        // This matches the scheduled PendingIntent because it uses the same receiver class and
        // request code; extras play no part in that match.
        val pendingIntent =
            PendingIntent.getBroadcast(context, alarmCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
    }
}
