package com.jalvivo.obvibex.bracelets.screen.sedentaryReminder

/**
 * The row of the sedentary reminder's timer section whose picker is open: the interval, the start
 * time or the end time.
 */
internal enum class Timer {
    INTERVAL,
    START,
    END,
}
