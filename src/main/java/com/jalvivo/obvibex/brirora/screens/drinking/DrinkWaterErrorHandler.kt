/*
 * Puts any error it receives into the drinking view model's state as a failure.
 */
package com.jalvivo.obvibex.brirora.screens.drinking

internal class DrinkWaterErrorHandler(private val viewModel: DrinkingViewModel) : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        viewModel.state.value = DrinkingState.Failure(error)
    }
}
