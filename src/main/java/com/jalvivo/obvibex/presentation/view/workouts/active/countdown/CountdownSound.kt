package com.jalvivo.obvibex.presentation.view.workouts.active.countdown

import com.jalvivo.workoutme.R

/**
 * The workout timer's two sounds, as raw resources: a tick for each second counted, and the
 * finish sound for "go".
 */
enum class CountdownSound(val soundRes: Int) {
    TIMER_TICK(R.raw.countdown_tick),
    TIMER_FINISH(R.raw.countdown_finish)
}
