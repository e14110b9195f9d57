/*
 * Lets the view model be passed as a String callback that dispatches ExploreAction.StartExploring
 * on each call. The string is forwarded as is, with no check for empty or blank values.
 */
package com.jalvivo.obvibex.bracelets.screen.searchAndConnect

import actions.ExploreAction
import bracelet.connection.SearchAndConnectViewModel
import kotlin.jvm.internal.FunctionReference

internal class StartExploringClickedFunction(viewModel: SearchAndConnectViewModel) :
    FunctionReference(
        1,
        viewModel,
        SearchAndConnectViewModel::class.java,
        "startExploringClicked",
        "startExploringClicked(Ljava/lang/String;)V",
        0,
    ),
    Function1<String, Unit> {
    override fun invoke(p: String) {
        (this.receiver as SearchAndConnectViewModel).dispatchAction(
            ExploreAction.StartExploring(p)
        )
    }
}
