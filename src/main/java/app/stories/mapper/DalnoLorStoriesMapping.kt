package app.stories.mapper

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.stories.StoriesState
import app.stories.state.DalnoLorStoriesViewState
import app.stories.state.StoriesButtonProps
import app.stories.state.StoriesNavigationProps
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorStoriesPage
import com.jalvivo.workoutme.R

/**
 * The period tracker stories' view state (written from the first commit's app.stories.mapping.StoriesViewStateMapper,
 * another version of the period tracker state, over the built state and this mapper's compiled pieces): null until
 * the stories show and the onboarding is in progress, or for an index outside the onboarding's pages (all five for
 * the general flow, the consent or the parameters page alone for the other two, as the effect handler counts them).
 * - Next: "view insights" on the parameters page, enabled once parameters are entered; "agree" on the consent page,
 *   enabled once the provision of services box is checked; "next" elsewhere. A press sends StoriesNextClicked with the
 *   enabled flag, also when disabled on the parameters page (the handler then tells the user).
 * - Back after the first page, but not on the parameters page; close always.
 * - On the parameters page the open cycle or period length section shows its limit as the disclaimer, and the page
 *   has no gradient under the buttons.
 */
internal fun DalnoLorStoriesViewStateMapper.mapToViewState(globalState: GlobalState): DalnoLorStoriesViewState? {
    val showing = globalState.storiesState.state as? StoriesState.ShowingState ?: return null
    val dalnoLorState = globalState.dalnoLorState
    val onboarding = dalnoLorState.dalnoLorOnboardingState as? DalnoLorOnboardingState.InProgress ?: return null
    val pages = when (onboarding.scenario) {
        DalnoLorOnboardingState.OnboardingFlowScenario.GENERAL -> DalnoLorStoriesPage.entries
        DalnoLorOnboardingState.OnboardingFlowScenario.CONSENT -> listOf(DalnoLorStoriesPage.DATA_CONSENT)
        DalnoLorOnboardingState.OnboardingFlowScenario.PARAMETERS -> listOf(DalnoLorStoriesPage.PARAMETERS_INPUT)
    }
    val pageIndex = showing.pageIndex
    val page = pages.getOrNull(pageIndex) ?: return null
    val consents = dalnoLorState.intermediateConsentData
    val isButtonEnabled = when (page) {
        DalnoLorStoriesPage.PARAMETERS_INPUT -> dalnoLorState.unsyncedParameters != null
        DalnoLorStoriesPage.DATA_CONSENT -> consents?.isProvisionOfServicesChecked == true
        else -> true
    }
    val isParametersInput = page == DalnoLorStoriesPage.PARAMETERS_INPUT
    val buttonText = localizationProvider.getString(
        when (page) {
            DalnoLorStoriesPage.PARAMETERS_INPUT -> R.string.period_tracker_view_insights
            DalnoLorStoriesPage.DATA_CONSENT -> R.string.period_tracker_consent_agree
            else -> R.string.training_stories_next_button_text
        },
    )
    val errorText = if (isParametersInput) {
        when (onboarding.inputSection) {
            DalnoLorOnboardingState.InputSection.CYCLE_LENGTH -> localizationProvider.getString(R.string.period_tracker_cant_handle_cycles_over_35)
            DalnoLorOnboardingState.InputSection.PERIOD_LENGTH -> localizationProvider.getString(R.string.period_tracker_cant_handle_period_over_7)
            else -> null
        }
    } else {
        null
    }
    val navigation = StoriesNavigationProps(
        primaryButton = StoriesButtonProps(
            text = buttonText,
            onClick = ActionFlow(null, DalnoLorMapToViewState1(this, isButtonEnabled)),
            isEnabled = isButtonEnabled,
            onPressDisabled = if (isParametersInput) ActionFlow(null, DalnoLorMapToViewState1(this, isButtonEnabled)) else null,
        ),
        secondaryButton = null,
        closeButton = ActionFlow(null, dalnoLorLoadLambda()),
        backButton = if (pageIndex > 0 && !isParametersInput) ActionFlow(null) { DalnoLorStoriesDispatchLambda(this)() } else null,
        disclaimer = errorText,
        showGradientBackground = !isParametersInput,
    )
    return DalnoLorStoriesViewState(
        numberOfPages = pages.size,
        currentPageIndex = pageIndex,
        isTransparentAppBar = page == DalnoLorStoriesPage.WELCOME,
        navigationProps = navigation,
        analyticalPurposesState = consents?.isAnalyticalPurposesChecked == true,
        provisionOfServicesState = consents?.isProvisionOfServicesChecked == true,
        analyticalPurposesChanged = ActionFlow<suspend (Boolean) -> Unit>(null) { DalnoLorBooleanStep9(this)(it) },
        provisionOfServicesChanged = ActionFlow<suspend (Boolean) -> Unit>(null) { DalnoLorBooleanStep8(this)(it) },
        privacyPolicyClicked = ActionFlow(null) { PrivacyPolicyDispatchLambda(this)() },
        inputPerformed = ActionFlow<suspend (com.jalvivo.obvibex.reduxcore.dalnolor.PeriodProfile) -> Unit>(null) { DalnoLorStoriesLambda2(this)(it) },
        expandedInputSection = onboarding.inputSection,
        inputSectionChanged = ActionFlow(null) { section -> actionDispatcher.dispatch(DalnoLorAction.InputSectionChanged(section)) },
        inputSectionClicked = ActionFlow(null, DalnoLorMapToViewState10(this)),
        page = page,
        dateFormat = dateFormatProvider.mediumDatePattern(),
        showProgress = pages.size > 1,
        // No file says when the analytics box is hidden: it always shows (an unchecked box revokes that consent).
        needsShowAnalyticsConsent = true,
    )
}
