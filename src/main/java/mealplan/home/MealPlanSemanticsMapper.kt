/*
 * Groups two function objects. One derives the consent-withdrawal view state from the global
 * state's consents. The other tags a dish's semantics node with the dish id and meal type.
 */
package mealplan.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.chat.factory.GlobalState
import app.consent5.WithdrawIntercomConsentMapper
import app.consent5.WithdrawIntercomConsentViewState
import app.mealplan2.DishProps

internal class MealPlanSemanticsMapper {

    /**
     * Usable wherever a (GlobalState) -> WithdrawIntercomConsentViewState function is expected,
     * and reads only the consents part of the state.
     */
    class WithdrawConsentState(
        private val mapper: WithdrawIntercomConsentMapper
    ) : (GlobalState) -> WithdrawIntercomConsentViewState {
        override fun invoke(state: GlobalState): WithdrawIntercomConsentViewState =
            mapper.map(state.consentsState)
    }

    class MealPlanDishProps(
        private val dishDetailsState: DishProps
    ) : (SemanticsPropertyReceiver) -> Unit {
        override fun invoke(
            semanticsPropertyReceiver: SemanticsPropertyReceiver
        ) {
            semanticsPropertyReceiver[MealPlanDishItemIdKey] = dishDetailsState.id
            semanticsPropertyReceiver[MealTimeValueKey] = dishDetailsState.type
        }
    }
}
