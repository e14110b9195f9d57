package com.jalvivo.obvibex.presentation.action

import android.os.SystemClock

/**
 * A named step of a screen that is started and ended (a workout's timer, its exit): the screen
 * starts and ends it through BaseToolbarActivity, and [onEnd] runs each time it ends.
 */
class Action @JvmOverloads constructor(
    val name: String,
    private val onEnd: () -> Unit = {}
) {

    var startedAt: Long = 0L
        private set

    var isStarted: Boolean = false
        private set

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
        isStarted = true
    }

    fun end() {
        isStarted = false
        onEnd()
    }
}
