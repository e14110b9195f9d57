/*
 * Launches a coroutine in the given scope that pulses the animatable up to 1.3 and back to 1,
 * returning without waiting for it.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Suspend lambda extracted from CalorieTrackerSearchScreen.kt
private suspend fun animationLauncher(scope: CoroutineScope, animatable: Animatable<Float, AnimationVector1D>) {
    scope.launch {
        animatable.animateTo(1.3f)
        animatable.animateTo(1f)
    }
}
