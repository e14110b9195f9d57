/*
 * Holds a process-wide KeepAliveManager singleton that binds to the shared TorreDelegate
 * singleton; both are created lazily with double-checked locking. stopKeepAlive works on
 * TimerHolder's timer and task: it needs a Looper on the calling thread and both fields set,
 * otherwise it logs and returns with nothing changed.
 */
package app.device2

import android.os.Looper
import com.dornenex.ppbase.util.Logger

class KeepAliveManager {
    var service: TorreDelegate? = null

    init {
        if (TorreDelegate.instance == null) {
            synchronized(TorreDelegate::class.java) {
                if (TorreDelegate.instance == null) {
                    TorreDelegate.instance = TorreDelegate()
                }
            }
        }
        service = TorreDelegate.instance
        // InitService repeats the lazy check, so calling it later rebinds service to the current
        // TorreDelegate.instance.
        InitService()
    }

    fun InitService() {
        if (TorreDelegate.instance == null) {
            synchronized(TorreDelegate::class.java) {
                if (TorreDelegate.instance == null) {
                    TorreDelegate.instance = TorreDelegate()
                }
            }
        }
        service = TorreDelegate.instance
    }

    fun checkService() {
        // Throws NullPointerException when service is null.
        service!!
    }

    companion object {
        @JvmField
        @Volatile
        var instance: KeepAliveManager? = null

        fun getInstance(): KeepAliveManager? {
            if (instance == null) {
                synchronized(KeepAliveManager::class.java) {
                    if (instance == null) {
                        instance = KeepAliveManager()
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun stopKeepAlive() {
            Logger.d("stopKeepAlive")
            val timerHolder = TimerHolder.getInstance()
            if (Looper.myLooper() == null) {
                Logger.e("c", "stopDelay Looper.myLooper() is null")
                return
            }
            if (timerHolder.timerTask == null || timerHolder.timer == null) {
                Logger.e("c", "stopDelay timerTask or timer is null")
                return
            }
            Logger.d("c", "stopDelay isRun:false")
            // Cancels both, purges cancelled tasks from the timer queue, then clears the fields so
            // a repeat call returns at the null check.
            timerHolder.timer?.cancel()
            timerHolder.timerTask?.cancel()
            timerHolder.timer?.purge()
            timerHolder.timer = null
            timerHolder.timerTask = null
        }
    }
}
