/*
 * Adds one VersionCheckStep, built from the given middleware, to a GlobalState builder block as an
 * unordered step. The step runs without a fixed position among the others.
 */
package agreement

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class AgreementStateUpdater(val source: AgreementReduxMiddleware) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {

    override fun invoke(builder: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        builder.addUnordered(
            VersionCheckStep(source)
        )
    }

}
