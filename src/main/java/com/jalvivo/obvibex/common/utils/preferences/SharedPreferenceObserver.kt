/*
 * Exposes one preference value as a stream: a subclass reads it through readValue, c pushes the
 * current value before registering for changes, and onDestroy unregisters.
 */
package com.jalvivo.obvibex.common.utils.preferences

import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import observing.FlowableSource
import preflisteners.ChangeListener

abstract class SharedPreferenceObserver<T : Any> constructor(
    val sharedPrefs: SharedPreferences,
    val key: String,
    val defValue: T
) : FlowableSource<T>, DefaultLifecycleObserver {

    val subject: hb1.a_2<T> = hb1.a_2()
    /**
     * This is held in a field because SharedPreferences keeps registered listeners only weakly, so
     * an unreferenced listener could be garbage-collected.
     */
    val changeListener = ChangeListener(this)

    // Reads the stored value for [key], falling back to [defValue].
    abstract fun readValue(defValue: T, key: String): T

    /**
     * LATEST keeps only the newest undelivered value for slow subscribers, and share() gives all
     * subscribers one common upstream subscription.
     */
    override fun asFlowable(): Flowable<T> {
        return subject.toFlowable(BackpressureStrategy.LATEST).share()
    }

    // Emits the current value and starts listening for preference changes.
    override fun c(owner: LifecycleOwner) {
        subject.onNext(readValue(defValue, key))
        sharedPrefs.registerOnSharedPreferenceChangeListener(changeListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(changeListener)
    }
}
