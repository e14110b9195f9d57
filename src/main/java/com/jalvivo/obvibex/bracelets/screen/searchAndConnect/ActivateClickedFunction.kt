/*
 * Lets the search-and-connect view model be passed as a (String, ScreenNameSource) callback. Each
 * call dispatches ActivationAction.Activate.Clicked with the string and the source in the same
 * order they arrive, so callers must supply the string first.
 */
package com.jalvivo.obvibex.bracelets.screen.searchAndConnect

import actions.ActivationAction
import bracelet.connection.SearchAndConnectViewModel
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import kotlin.jvm.internal.FunctionReference

internal class ActivateClickedFunction(viewModel: SearchAndConnectViewModel) :
    FunctionReference(
        2,
        viewModel,
        SearchAndConnectViewModel::class.java,
        "activateClicked",
        "activateClicked(Ljava/lang/String;Lcom/jalvivo/obvibex/reduxcore/bracelets/utils/enumerations/ScreenNameSource;)V",
        0,
    ),
    Function2<String, ScreenNameSource, Unit> {
    /**
     * The receiver is the view model given to the constructor, so the cast matches the object
     * stored by FunctionReference.
     */
    override fun invoke(p1: String, p2: ScreenNameSource) {
        (this.receiver as SearchAndConnectViewModel).dispatchAction(
            ActivationAction.Activate.Clicked(p1, p2)
        )
    }
}
