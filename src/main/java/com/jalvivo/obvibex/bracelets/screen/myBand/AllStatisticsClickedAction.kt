/*
 * Gives the screen a no-argument function that dispatches OpenAllStatisticsScreen to the view
 * model each time it is invoked, keeping no state.
 */
package com.jalvivo.obvibex.bracelets.screen.myBand

import analytics.bracelet.BraceletsScreenAction as MyBandAction
import app.bracelets.viewstate.MyBandViewModel

internal class AllStatisticsClickedAction(
    private val viewModel: MyBandViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(MyBandAction.OpenAllStatisticsScreen)
    }
}
