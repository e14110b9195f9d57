/*
 * Builds a shared tween spec that waits 500 ms, then animates for 800 ms.
 */
package app.nortetix.calendar

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

internal fun <T> createSpec(): TweenSpec<T> =
    tween(durationMillis = 800, delayMillis = 500)
