package scale.debug

import app.di.factory2.IxleZaViewStateMapper
import app.chat.factory.GlobalState

/**
 * Exposes the mapper as a plain (GlobalState) -> IxleZaViewState function. Every call
 * delegates unchanged.
 */
class ScenarioFunctionReference(
    private val receiver: IxleZaViewStateMapper
) : Function1<GlobalState, IxleZaViewState> {
    override fun invoke(globalState: GlobalState): IxleZaViewState = receiver.invoke(globalState)
}
