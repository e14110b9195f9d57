package com.jalvivo.obvibex.presentation.view.dialogs.feedback

/**
 * Where the "make the app better" dialog was opened from.
 */
enum class Source {
    FROM_WORKOUTS_OR_SETTINGS
}
