/*
 * Packs three callbacks into one function object, picked by id. Two of them register effects on a
 * state block, and the third sets a Compose semantics content description from the captured text.
 * The captured value and the argument are cast to each branch's types, and every branch returns
 * Unit.
 */
package devicesettings

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import fastlogin.FastLoginEnterEffect
import fastlogin.FastLoginStore
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

// Several small lambdas share this class; [id] selects which one runs on [captured].
class SideEffectDispatch(val id: Int, val captured: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val deviceSettingsSideEffects = captured as DeviceSettingsSideEffects
                val inStateBlock = p1 as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
                // This uses observe(), not the observeExternalDisplayConnectionStatus flow that
                // configure collects.
                val flow = deviceSettingsSideEffects.screenSharingMiddleware.externalDisplayStatusObserver.observe()
                // The injector is built without an owner, so it is set inside also before
                // registration, because its handle needs the owner to reach the dispatcher.
                inStateBlock.addCollectEffect(flow, PostnatalAnalyticsInjector().also {
                    it.owner = deviceSettingsSideEffects
                })
                return Unit
            }
            1 -> {
                val fastLoginStore = captured as FastLoginStore
                val inStateBlock = p1 as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
                inStateBlock.addEnterEffect(FastLoginEnterEffect<GlobalState>(fastLoginStore))
                return Unit
            }
            else -> {
                // Any id other than 0 or 1 lands here.
                val text = captured as String
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = text
                return Unit
            }
        }
    }
}
