/*
 * Lets the search-and-connect view model be passed as a ViewStateType callback; each call
 * dispatches ScreenStateSearchAndConnectViewed carrying that view state.
 */
package com.jalvivo.obvibex.bracelets.screen.searchAndConnect

import app.bracelet.state.BraceletAction
import bracelet.connection.SearchAndConnectViewModel
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ViewStateType
import kotlin.jvm.internal.FunctionReference

internal class ScreenViewedFunction(viewModel: SearchAndConnectViewModel) :
    FunctionReference(
        1,
        viewModel,
        SearchAndConnectViewModel::class.java,
        "onScreenViewed",
        "onScreenViewed(Lcom/jalvivo/obvibex/reduxcore/bracelets/utils/enumerations/ViewStateType;)V",
        0,
    ),
    Function1<ViewStateType, Unit> {
    /**
     * The action is sent on every call, so reporting the same state twice dispatches it twice;
     * nothing here removes repeats.
     */
    override fun invoke(p: ViewStateType) {
        (this.receiver as SearchAndConnectViewModel).dispatchAction(
            BraceletAction.ScreenStateSearchAndConnectViewed(
                p
            )
        )
    }
}
