package com.jalvivo.obvibex.presentation.view.workouts.active.countdown

import android.net.Uri

/**
 * The countdown's timer events and the sound each plays (the timer's sounds, by their uri).
 */
enum class TimerEvent(private val sound: CountdownSound) {
    TIMER_TICK(CountdownSound.TIMER_TICK),
    TIMER_FINISH(CountdownSound.TIMER_FINISH);

    val soundUri: Uri
        get() = Uri.parse("android.resource://com.jalvivo.workoutme/" + sound.soundRes)
}
