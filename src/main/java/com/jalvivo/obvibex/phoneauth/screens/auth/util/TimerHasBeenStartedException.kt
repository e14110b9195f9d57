/*
 * Exception type reporting that the resend timer was started a second time.
 */
package com.jalvivo.obvibex.phoneauth.screens.auth.util

internal class TimerHasBeenStartedException : IllegalStateException(
    "Resend timer has been started already",
)
