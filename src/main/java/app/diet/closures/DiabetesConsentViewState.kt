package app.diet.closures

import actions.ActionFlow
import com.jalvivo.obvibex.domaindiets.model.DietType

/** The diabetes consent screen's view model state under the name its mapping and factory use. */
typealias DiabetesConsentViewState = DiabetesHealthDataViewState

/** The mapper each consent callback dispatches through (ConsentRepositoryFactory builds it). */
typealias DiabetesConsentViewStateMapper = ConsentActionHolder

/**
 * The consent screen's state in the order the mapping (MapToViewStateFunction's consent branch) hands its values:
 * the callbacks first, the two flags last.
 */
fun DiabetesConsentViewState(
    backClicked: ActionFlow<suspend () -> Unit>,
    nextClicked: ActionFlow<suspend (DiabetesConsentNextClickParams) -> Unit>,
    privacyPolicyClicked: ActionFlow<suspend (DietType) -> Unit>,
    thirdPartySolutionsClick: ActionFlow<suspend (DietType) -> Unit>,
    analyticsCheckboxChange: ActionFlow<suspend (CheckboxClickParams) -> Unit>,
    personalizationCheckboxChange: ActionFlow<suspend (CheckboxClickParams) -> Unit>,
    screenViewed: ActionFlow<suspend (DietType) -> Unit>,
    isLoading: Boolean,
    isAnalyticalConsentDeclined: Boolean,
): DiabetesHealthDataViewState = DiabetesHealthDataViewState(
    backClicked, nextClicked, privacyPolicyClicked, isLoading, isAnalyticalConsentDeclined, thirdPartySolutionsClick,
    analyticsCheckboxChange, personalizationCheckboxChange, screenViewed,
)

/** The diabetes consent screen's view model (ViewStateFactory's kind 0 builds it). */
typealias DiabetesConsentViewModel = ViewStateFlowProvider
