/*
 * Drives the subscription offer screen, MainSubActivity, under Robolectric, releasing its timers
 * by advancing the main looper clock. One test walks the default offer through its countdown, a
 * purchase attempt that finds nothing, and two closes that end in MainActivity. Another checks
 * that the showSubPremium extra hides the close layout. The third seeds preferences for the
 * seven-day offer, then follows the alarm it schedules through AlarmModuleReceiver and
 * NotificationService to one posted notification per day.
 */
package com.ixvarex.dev.videocompress.app.ui

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dalvoza.alarm.AlarmModuleReceiver
import com.dalvoza.alarm.NotificationService
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.utils.sub.VCSharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * idleFor moves the main looper's clock forward by the given seconds and runs every task due
     * by then; the default 0 runs only what is already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun offerCountsDownTwiceThenOpensMainAndContinueFindsNothingToBuy() {
        val activity = Robolectric.buildActivity(MainSubActivity::class.java).setup().get()
        idle()
        val close = activity.findViewById<View>(R.id.imageClose)
        val timeLeft = activity.findViewById<TextView>(R.id.textTimeLeft)
        assertEquals(View.GONE, close.visibility)
        // The first offer counts down from 7, with the close button hidden while it runs.
        assertEquals("7", timeLeft.text.toString())

        activity.findViewById<View>(R.id.imageContinue).performClick()
        idle()
        // Continue stays on the screen and reports through a toast that there is nothing to buy.
        assertEquals("Item is not available, please try again!", ShadowToast.getTextOfLatestToast())

        // 8 s covers the 7 s countdown with a second to spare.
        idle(8)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        // the second offer: its own 4 s countdown before the close button shows again
        assertEquals(View.GONE, close.visibility)
        assertEquals(View.VISIBLE, timeLeft.visibility)
        idle(4)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        // Runs the work posted by the second close, which starts MainActivity and finishes this
        // screen.
        idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        // Leaving through both closes stores Not_Subscription under Status_Subscription.
        assertEquals("Not_Subscription", VCSharePreference.getStringValue("Status_Subscription", context))
    }

    @Test
    fun premiumVariantHasNoCloseButton() {
        val intent = Intent(context, MainSubActivity::class.java).putExtra("showSubPremium", true)
        val activity = Robolectric.buildActivity(MainSubActivity::class.java, intent).setup().get()
        idle()
        // Only the looper tasks due at once are run before checking.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.closeLayout).visibility)
    }

    @Test
    fun sevenDayOfferSchedulesTheReminderWhichNotifiesOnceADay() {
        VCSharePreference.putBooleanValue("save_day", true, context)
        // The check time is set 50 hours back (50 × 3600 × 1000 = 180,000,000 ms), together with
        // save_day; this is the state the seven-day offer test starts from.
        VCSharePreference.putLongValue("day_check_7", System.currentTimeMillis() - 50L * 3600 * 1000, context)
        val activity = Robolectric.buildActivity(MainSubActivity::class.java).setup().get()
        idle()
        // The seven-day offer hides the close layout as well.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.closeLayout).visibility)
        // The screen records that the seven-day offer was shown.
        assertTrue(VCSharePreference.getBooleanValue("day_check_7_show", context))

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarm = shadowOf(alarmManager).nextScheduledAlarm!!
        // triggerAtTime is in epoch milliseconds; read in the default time zone it must fall at
        // 20:30.
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(20, at[Calendar.HOUR_OF_DAY])
        assertEquals(30, at[Calendar.MINUTE])
        // savedIntent is the broadcast the alarm would deliver; it is replayed by hand below.
        val fired = shadowOf(alarm.operation).savedIntent

        // a notification was already posted yesterday: today's alarm posts one
        context.getSharedPreferences("AppPref", Context.MODE_PRIVATE).edit()
            .putInt("DayNoti", Calendar.getInstance()[Calendar.DAY_OF_YEAR] - 1).commit()
        // The receiver does not post anything itself; it starts NotificationService, which the
        // test then builds and starts.
        AlarmModuleReceiver().onReceive(context, fired)
        val start = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(NotificationService::class.java.name, start.component!!.className)
        // startCommand(0, 1) passes no flags and start id 1, which is where the notification gets
        // posted.
        Robolectric.buildService(NotificationService::class.java, start).create().startCommand(0, 1)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        assertEquals("Premium free unlocked, access now!",
            shadowOf(notifications[0]).contentText.toString())
        // After this run the service's static OPEN_SCREEN holds MainSubActivity.
        assertEquals(MainSubActivity::class.java, NotificationService.OPEN_SCREEN)

        // the same day again: nothing more
        AlarmModuleReceiver().onReceive(context, fired)
        // nextStartedService removes what it returns, so null means the second delivery started
        // nothing new.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
    }
}
