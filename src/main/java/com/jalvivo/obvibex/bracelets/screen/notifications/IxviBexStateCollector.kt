/*
 * Copies each emitted notifications state into the view model's state flow, replacing its current
 * value.
 */
package com.jalvivo.obvibex.bracelets.screen.notifications

import kotlinx.coroutines.flow.FlowCollector

class IxviBexStateCollector(
    val viewModel: IxviBexViewModel
) : FlowCollector<NotificationsState> {
    override suspend fun emit(value: NotificationsState) {
        viewModel.state.value = value
    }
}
