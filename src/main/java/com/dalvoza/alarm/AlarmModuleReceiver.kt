/*
 * Handles each alarm broadcast at most once per day of the year. On a handled day it starts
 * NotificationService with the title and message, records the day in the AppPref preferences, then
 * schedules the next alarm through AlarmModule. The very first delivery only records the day.
 */
package com.dalvoza.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import java.util.Calendar

class AlarmModuleReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val titleNotify = intent?.getStringExtra("extra.title") ?: ""
        val messageNotify = intent?.getStringExtra("extra.message") ?: ""
        val data = Intent(context, NotificationService::class.java)
            .putExtra("extra.title", titleNotify).putExtra("extra.message", messageNotify)
        val sharedPreferences: SharedPreferences = context!!.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        // -1 means no day has been stored yet.
        val dayLastNoti = sharedPreferences.getInt("DayNoti", -1)
        val dayNow = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        //Already handled today
        if (dayLastNoti == dayNow){
            return
        }
        //First run: only record the day, no notification
        else if (dayLastNoti == -1){

        }
        else {
            // Copies every incoming extra, including the notify id, onto the service intent.
            data.putExtras(intent ?: Intent())
            // From Android O, a background app must start the service with startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(data)
            } else {
                context.startService(data)
            }
        }
        editor.putInt("DayNoti", Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
        editor.apply()

        //Schedule the next alarm for 21:00 one day later
        val todayAt21 = Calendar.getInstance()
        // Example: a delivery on day 100 gives 21:00:00 that day, and adding oneDayMs schedules
        // 21:00 on day 101. Milliseconds keep their current value.
        todayAt21.set(Calendar.HOUR_OF_DAY, 21)
        todayAt21.set(Calendar.MINUTE, 0)
        todayAt21.set(Calendar.SECOND, 0)

        val time = todayAt21.timeInMillis
        val oneDayMs = 24L * 60 * 60 * 1000
        // Request code 100 makes each reschedule replace the previous alarm with that code.
        AlarmModule.createAlarm(context, 100, time + oneDayMs)
    }
}
