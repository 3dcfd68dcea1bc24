package com.ixvarex.dev.videocompress.app.utils

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Call state of the phone: ringing gives STATE_INCOMING, a call in progress STATE_OFFHOOK, no call
 * STATE_IDLE. Screens pause their player on an incoming call.
 */
object BasePhoneState {

    enum class State { STATE_IDLE, STATE_INCOMING, STATE_OFFHOOK }

    private val _livePhoneState = MutableLiveData<State>()
    val livePhoneState: LiveData<State> = _livePhoneState

    private var phoneStateListener: PhoneStateListener? = null

    /** Starts listening to call state changes; later calls do nothing. Call it on the main thread. */
    @Suppress("DEPRECATION")
    fun listenPhoneState(context: Context) {
        if (phoneStateListener != null) return
        val telephonyManager =
            context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return
        val listener = object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                when (state) {
                    TelephonyManager.CALL_STATE_RINGING -> _livePhoneState.postValue(State.STATE_INCOMING)
                    TelephonyManager.CALL_STATE_OFFHOOK -> _livePhoneState.postValue(State.STATE_OFFHOOK)
                    TelephonyManager.CALL_STATE_IDLE -> _livePhoneState.postValue(State.STATE_IDLE)
                }
            }
        }
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
        phoneStateListener = listener
    }
}
