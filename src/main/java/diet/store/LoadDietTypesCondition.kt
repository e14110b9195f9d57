/*
 * Entry test for the "loadDietTypes" state. It is true only when the user properties are loaded,
 * the agreement is accepted and the diet state is still Initial. Once the state is Loaded it stays
 * false until ClearDietTypes resets it.
 */
package diet.store

import app.chat.factory.GlobalState
import profilesync.LoadState
import user.AgreementAcceptance

internal class LoadDietTypesCondition : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        return globalState.userState.userPropertiesState is LoadState.Loaded &&
            globalState.userState.agreementStatus is AgreementAcceptance.Accepted &&
            globalState.dietTypeState is DietState.Initial
    }
}
