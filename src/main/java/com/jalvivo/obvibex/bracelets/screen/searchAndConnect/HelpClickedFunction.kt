/*
 * Lets the search-and-connect view model be passed as a callback that takes a HelpViewSource.
 * Invoking it wraps the source in BraceletAction.HelpButtonClicked and dispatches it, so the
 * source travels with the action to the view model.
 */
package com.jalvivo.obvibex.bracelets.screen.searchAndConnect

import app.bracelet.state.BraceletAction
import bracelet.connection.SearchAndConnectViewModel
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.HelpViewSource
import kotlin.jvm.internal.FunctionReference

internal class HelpClickedFunction(viewModel: SearchAndConnectViewModel) :
    FunctionReference(
        1,
        viewModel,
        SearchAndConnectViewModel::class.java,
        "helpClicked",
        "helpClicked(Lcom/jalvivo/obvibex/reduxcore/bracelets/utils/enumerations/HelpViewSource;)V",
        0,
    ),
    Function1<HelpViewSource, Unit> {
    override fun invoke(p: HelpViewSource) {
        (this.receiver as SearchAndConnectViewModel).dispatchAction(
            BraceletAction.HelpButtonClicked(
                p
            )
        )
    }
}
