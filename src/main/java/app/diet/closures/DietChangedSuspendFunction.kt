/*
 * Suspend callback for the diabetes consent screen's next click: each call sends one NextClicked
 * action to the held mapper's action dispatcher. The action carries the chosen diet type, the
 * analytics checkbox state and the source, in that order.
 */
package app.diet.closures

import app.mealplan3.DietOnboardingAction

public class DietChangedSuspendFunction(_arg: DiabetesConsentViewStateMapper) :
    suspend (DiabetesConsentNextClickParams) -> Unit {
    public val diabetesDietActionHolder: DiabetesConsentViewStateMapper

    init {
        diabetesDietActionHolder = _arg
    }

    public override suspend operator fun invoke(params: DiabetesConsentNextClickParams) {
        val isAnalyticalPurposesAccepted: Boolean = params.isAnalyticalPurposesChecked
        diabetesDietActionHolder.actionDispatcher.dispatch(
            DietOnboardingAction.NextClicked(
                params.dietType,
                isAnalyticalPurposesAccepted,
                params.source
            )
        )
    }
}
