/*
 * Implements OnboardingDebugActions by turning each operation into Redux actions sent through
 * actionDispatcher, or into navigation through the coordinator and its navigator. The class keeps
 * no mutable state of its own, so its methods can be called in any order. Every effect goes to the
 * dispatcher, the coordinator or the navigator's NavController. In this file the name
 * OnboardingAction is an import alias for SkipFlow, and OnboardingFlowAction is the alias for the
 * onboarding action type, so the when below matches SkipFlow values. timeProvider is read only to
 * timestamp the agreement.
 */
package onboarding2

import agreement.AgreementAction
import app.diet2.Diet
import app.domain.model.TimeProvider
import app.mealplan3.SuggestedMealPlansAction
import app.navigation4.MealPlanRoute
import app.navigation4.StartPurchaseFlow
import app.onboarding.OnboardingAction as OnboardingFlowAction
import app.onboarding.OnboardingParametersSelected
import app.onboarding.UpdateSkipFlow
import app.onboarding.model.SkipFlow as OnboardingAction
import app.onboarding.debug.OnboardingDebugCoordinator
import app.onboarding.debug2.OnboardingDebugActions
import profilesync.UpdateMeasurementSystem
import app.triggers.DeepLinkLauncher
import app.userprofile.model.ParametersContainer
import app.userprofile.model.hasKneeOrAnkleRecovery
import app.userprofile.model.hasLimitedMobility
import app.userprofile.model.hasPostnatalLimitation
import app.userprofile.model.hasPrenatalLimitation
import app.userprofile.model.hasProstheticLimitation
import app.userprofile.model.isGeneralProstheticsSelected
import app.userprofile.model.isGeneralRecoverySelected
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import onboarding.OnboardingDefaultParameters

internal class OnboardingActionHandler(
    private val coordinator: OnboardingDebugCoordinator,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
) : OnboardingDebugActions {

    /**
     * Finish opens home and StartMealPlan starts the purchase flow on the onboarding meal plan
     * route, while any other value triggers nothing here. In every case, UpdateSkipFlow(Default)
     * is dispatched afterwards.
     */
    override suspend fun applyProfile(action: OnboardingAction) {
        when (action) {
            OnboardingAction.Finish -> {
                coordinator.navigator.openHome()
            }
            OnboardingAction.StartMealPlan -> {
                actionDispatcher.dispatch(StartPurchaseFlow(MealPlanRoute.Onboarding))
            }
            else -> {
            }
        }

        actionDispatcher.dispatch(UpdateSkipFlow(OnboardingAction.Default))
    }

    override suspend fun saveParams() {
        // Opens the Welcome phase with ParametersContainer.EMPTY and isFirst set, so no selections
        // are carried into it.
        coordinator.openDestination(
            targetPhase = OnboardingPhase.Welcome,
            parameters = ParametersContainer.EMPTY,
            isFirst = true,
        )
    }

    override suspend fun loadParams() {
        actionDispatcher.dispatch(OnboardingFlowAction.UpdateUserParams)
    }

    /**
     * Each check is independent, so one container can accept several consents. Recovery and
     * prosthetics each need both the limitation and the general option selected. Prenatal,
     * postnatal and limited mobility need only the limitation. Example: knee recovery with general
     * recovery selected plus a prenatal limitation dispatches three AcceptConsent actions, two
     * getting-back ones and one prenatal.
     */
    override suspend fun updateSettings(parameters: ParametersContainer) {
        if (parameters.hasKneeOrAnkleRecovery() && parameters.isGeneralRecoverySelected()) {
            actionDispatcher.dispatch(
                ConsentsAction.AcceptConsent(ConsentType.GETTING_BACK_PERSONALIZATION),
            )
            actionDispatcher.dispatch(
                ConsentsAction.AcceptConsent(ConsentType.GETTING_BACK_ANALYTICS),
            )
        }
        if (parameters.hasProstheticLimitation() && parameters.isGeneralProstheticsSelected()) {
            actionDispatcher.dispatch(ConsentsAction.AcceptConsent(ConsentType.PROSTHETICS))
        }
        if (parameters.hasPrenatalLimitation()) {
            actionDispatcher.dispatch(ConsentsAction.AcceptConsent(ConsentType.PRENATAL_PERSONALIZATION))
        }
        if (parameters.hasPostnatalLimitation()) {
            actionDispatcher.dispatch(ConsentsAction.AcceptConsent(ConsentType.POSTNATAL_PERSONALIZATION))
        }
        if (parameters.hasLimitedMobility()) {
            actionDispatcher.dispatch(
                ConsentsAction.AcceptConsent(ConsentType.WHEELCHAIR),
            )
        }
    }

    override fun clearOnboarding() {
        with(coordinator.navigator) {
            // Resolves the debug panel deep link from string resources and launches it on the
            // navigator's NavController. Unlike most methods here it is not suspend.
            DeepLinkLauncher.launch(
                navController,
                resources.getString(R.string.deep_link_onboarding_debug_panel),
            )
        }
    }

    override suspend fun setMeasurementSystem(
        measurementSystem: MeasurementSystem,
        parameters: ParametersContainer,
    ) {
        actionDispatcher.dispatch(
            UpdateMeasurementSystem(measurementSystem),
        )
        // Takes the first Diet among the parameters. If there is none, error throws
        // IllegalStateException after the measurement system was already dispatched, so the diet
        // and agreement actions are not sent.
        val dietId = parameters.parameters
            .filterIsInstance<Diet>()
            .firstOrNull()
            ?.id
            ?: error("Requested parameter ${Diet::class} not found")
        actionDispatcher.dispatch(SuggestedMealPlansAction.NewDietPicked(dietId))
        // Agreement acceptance carries the current time in epoch seconds from timeProvider.
        actionDispatcher.dispatch(
            AgreementAction.Accept(
                timeSeconds = timeProvider.getEpochSeconds(),
            ),
        )
    }

    override fun clearUserData() {
        // Only pops the top navigation back stack entry; nothing is dispatched.
        coordinator.navigator.navController.popBackStack()
    }

    override suspend fun setOnboardingPhase(
        phase: OnboardingPhase,
        parameters: ParametersContainer,
    ) {
        // Same as saveParams but with the caller's phase and parameters instead of Welcome and an
        // empty container.
        coordinator.openDestination(
            targetPhase = phase,
            parameters = parameters,
            isFirst = true,
        )
    }

    override suspend fun resetAll() {
        // Dispatches metric units with the container of the last entry in
        // OnboardingDefaultParameters.defaultsList, then sets the skip flow to Finish. last()
        // throws if that list is empty, and then neither action is sent.
        actionDispatcher.dispatch(
            OnboardingParametersSelected(
                MeasurementSystem.METRIC,
                OnboardingDefaultParameters.defaultsList.value.last().container,
            ),
        )
        actionDispatcher.dispatch(UpdateSkipFlow(OnboardingAction.Finish))
    }
}
