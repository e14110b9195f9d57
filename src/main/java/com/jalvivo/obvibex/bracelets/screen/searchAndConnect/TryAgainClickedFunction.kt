/*
 * Lets the search-and-connect view model be passed as a retry callback that takes a
 * ScreenNameSource. Instead of a plain action it dispatches
 * BraceletState.ConnectionState.StartConnectOrScan, which pairs a fixed scan command with a
 * payload carrying the caller's source.
 */
package com.jalvivo.obvibex.bracelets.screen.searchAndConnect

import app.bracelet.state.BraceletState
import app.bracelets.actions.ScanCommand
import app.bracelets.actions.StartConnectOrScanPayload
import bracelet.connection.SearchAndConnectViewModel
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import kotlin.jvm.internal.FunctionReference

internal class TryAgainClickedFunction(viewModel: SearchAndConnectViewModel) :
    FunctionReference(
        1,
        viewModel,
        SearchAndConnectViewModel::class.java,
        "tryAgainClicked",
        "tryAgainClicked(Lcom/jalvivo/obvibex/reduxcore/bracelets/utils/enumerations/ScreenNameSource;)V",
        0,
    ),
    Function1<ScreenNameSource, Unit> {
    /**
     * The command is always ScanCommand.TryAgain, so the only thing that varies between calls is
     * the source inside StartConnectOrScanPayload.
     */
    override fun invoke(p: ScreenNameSource) {
        (this.receiver as SearchAndConnectViewModel).dispatchAction(
            BraceletState.ConnectionState.StartConnectOrScan(
                ScanCommand.TryAgain,
                StartConnectOrScanPayload(p)
            )
        )
    }
}
