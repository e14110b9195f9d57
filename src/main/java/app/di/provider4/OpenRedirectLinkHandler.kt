/*
 * Builder block for the openRedirectLink state that RedirectLinkMiddleware defines: it registers
 * one unordered OpenLinkEffect that shares this middleware, tying link opening to that state.
 */
package app.di.provider4

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

class OpenRedirectLinkHandler(
    val middleware: RedirectLinkMiddleware
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {

    override fun invoke(
        inStateBuilderBlock: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ) {
        inStateBuilderBlock.addUnordered(
            OpenLinkEffect<GlobalState>(middleware)
        )
    }

}
