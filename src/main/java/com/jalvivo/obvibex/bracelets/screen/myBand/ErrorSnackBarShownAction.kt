/*
 * Reports that the error snack bar was shown by dispatching MyBandErrorSnackBarShowed when
 * invoked; BraceletAction aliases BraceletScreenEvent.
 */
package com.jalvivo.obvibex.bracelets.screen.myBand

import analytics.bracelet.BraceletScreenEvent as BraceletAction
import app.bracelets.viewstate.MyBandViewModel

internal class ErrorSnackBarShownAction(
    private val viewModel: MyBandViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(BraceletAction.MyBandErrorSnackBarShowed)
    }
}
