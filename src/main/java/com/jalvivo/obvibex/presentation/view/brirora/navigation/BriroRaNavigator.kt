package com.jalvivo.obvibex.presentation.view.brirora.navigation

import androidx.appcompat.app.AppCompatActivity

/**
 * Moves the water tracker screen on for the activity set on it; with none set it does nothing.
 */
class BriroRaNavigator {

    private var activity: AppCompatActivity? = null

    fun setActivity(activity: AppCompatActivity?) {
        this.activity = activity
    }

    fun close() {
        activity?.finish()
    }
}
