/*
 * Plays a dish card's Lottie animation using the current value of the composition result.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CoroutineScope

class DishCardLottieContinuation(
    val animatable: LottieAnimatable,
    val compositionResult: LottieCompositionResult
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        // Suspends for as long as the animation runs.
        animatable.animate(compositionResult.value)
    }

}
