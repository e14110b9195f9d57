/*
 * Reports that the success snack bar was shown by dispatching MyBandSuccessSnackBarShowed when
 * invoked; BraceletAction aliases BraceletScreenEvent.
 */
package com.jalvivo.obvibex.bracelets.screen.myBand

import analytics.bracelet.BraceletScreenEvent as BraceletAction
import app.bracelets.viewstate.MyBandViewModel

internal class SuccessSnackBarShownAction(
    private val viewModel: MyBandViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchAction(BraceletAction.MyBandSuccessSnackBarShowed)
    }
}
