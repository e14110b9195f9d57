/*
 * Handles the user actions of a diet consent flow and turns them into analytics events,
 * coordinator calls and dispatched actions. Diet activation collects the consents that are not yet
 * granted and sends them in an accept action. That action's success callback may first withdraw
 * the analytics consent and then dispatches meal plan activation. Its error callback turns
 * failures into UI error effects instead. Requesting a personalization consent reads the loaded
 * user and may dispatch a user update and clear meal plan data and course progress.
 */
package mealplan.middleware

import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource
import analytics.mealplan.MealPlanAnalytics
import app.factories3.UiEffectDispatcher
import app.error.ErrorEffect
import app.errors.GenericErrorEffect
import app.di.factories9.MealPlanCoordinator
import app.mealplan3.ClearCurrentMealPlanData
import app.course.store.CourseAction
import app.diet.isDiabetic
import app.diet.isMenopausal
import consents2.filterNotGranted
import diet.consents.DietConsentTypeMapper
import mealplan.handlers.DietActivationHandler
import app.mealplan3.MealPlanEvent
import profilesync.LoadState
import profilesync.UserAction
import profilesync.UserState
import app.redux.ActionDispatcher
import user.request.UpdateUserRequest
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class DietConsentMiddlewareImpl(
    private val mealPlanCoordinator: MealPlanCoordinator,
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val analytics: MealPlanAnalytics,
) : DietActivationHandler {

    /**
     * Analytics is tracked first, so the event is sent even for diets that stop early below.
     */
    override suspend fun activateDiet(
        dietType: DietType,
        isEnabled: Boolean,
        consentsState: ConsentsState,
        activationSource: MealPlanActivationSource
    ) {
        analytics.trackDietActivation(
            dietType = dietType,
            isAgree = true,
            personalization = isEnabled
        )

        // Only diabetes type 1, diabetes type 2 and menopausal diets have an analytics consent;
        // any other diet returns here without asking for consents or activating a meal plan.
        val analyticsConsentType = when (dietType) {
            DietType.DiabetesType1, DietType.DiabetesType2 -> ConsentType.DIABETES_ANALYTICS
            DietType.Menopausal -> ConsentType.MENOPAUSAL_ANALYTICS
            else -> null
        } ?: return
        // A diet that the mapper cannot map also returns before any consent or activation action.
        val dietConsentType = DietConsentTypeMapper.map(dietType) ?: return

        // Withdrawal is needed only when personalization is off and the stored analytics consent
        // was not last declined. A missing entry gives null, which is not DECLINED, so it also
        // counts: a menopausal diet with isEnabled false and no stored entry gives true.
        val shouldWithdrawAnalyticsConsent = if (isEnabled) {
            false
        } else {
            val consentStatus = consentsState.consents[analyticsConsentType]
            consentStatus?.lastAction != ConsentLastAction.DECLINED
        }
        // Meal plan activation is dispatched only at the end of the success path, never from the
        // error path.
        val handleSuccess: suspend () -> Unit = {
            actionDispatcher.dispatch(MealPlanEvent.ActivationResult.ActivateMealPlan(activationSource))
        }
        // Any withdrawal is dispatched before the activation action.
        val withdrawAnalyticsConsentIfNeeded: suspend () -> Unit = {
            if (shouldWithdrawAnalyticsConsent) {
                actionDispatcher.dispatch(ConsentsAction.WithdrawConsent(analyticsConsentType))
            }
            handleSuccess()
        }

        // The diet consent is always needed, and the analytics consent only with personalization
        // on; for example, diabetes with isEnabled true asks for both.
        val consentsToEnable = buildSet {
            add(dietConsentType)
            if (isEnabled) {
                add(analyticsConsentType)
            }
        }
        // Only consents that are not already granted are sent; if all are granted, no accept
        // request is made and activation runs directly.
        val consentsToRequest = consentsState.filterNotGranted(consentsToEnable).toList()
        if (consentsToRequest.isNotEmpty()) {
            // The withdraw-then-activate step runs from onSuccess, so it follows acceptance of the
            // consents; on error only an error effect is emitted and no activation happens.
            actionDispatcher.dispatch(
                ConsentsAction.AcceptConsentNew(
                    consents = consentsToRequest,
                    onSuccess = { withdrawAnalyticsConsentIfNeeded() },
                    onError = { _, error -> handleConsentNextError(error) }
                )
            )
        } else {
            withdrawAnalyticsConsentIfNeeded()
        }
    }

    /**
     * Analytics state is reset before the coordinator closes the flow.
     */
    override suspend fun dismissDialog() {
        analytics.resetAnalyticsController()
        mealPlanCoordinator.close()
    }

    /**
     * Unlike the other handlers this is not suspending; it tracks the policy open and then asks
     * the coordinator to show the given policy type.
     */
    override fun applyPolicy(dietType: DietType, policyType: PolicyType) {
        analytics.trackPrivacyPolicyOpen(dietType)
        mealPlanCoordinator.navigateToPolicies(
            policyType = policyType
        )
    }

    override suspend fun showDietInfo(dietType: DietType) {
        analytics.trackMealPlansDietConsent(dietType)
    }

    override suspend fun setDietEnabled(dietType: DietType, isEnabled: Boolean) {
        analytics.trackAnalyticsConsentChange(dietType, isEnabled)
    }

    /**
     * Does nothing unless the user properties are in the Loaded state.
     */
    override suspend fun requestConsent(consentType: ConsentType, userState: UserState) {
        val personalizationsEnabled = (userState.userPropertiesState as? LoadState.Loaded)?.let {
            val user = it.user
            val dietTypeId = user.dietTypeId
            // The flag is true when the user's diet matches the consent, a diabetic diet for
            // diabetes personalization or a menopausal diet for menopausal personalization; any
            // other consent type gives false.
            val isDiabetic = when (consentType) {
                ConsentType.DIABETES_PERSONALIZATION -> isDiabetic(dietTypeId)
                ConsentType.MENOPAUSAL_PERSONALIZATION -> isMenopausal(dietTypeId)
                else -> false
            }
            // Only the diabetes consent checks dormeVia, and only an entry with hasDiabetes set
            // makes this true; a null list is treated as empty.
            val needResetExercises = when (consentType) {
                ConsentType.DIABETES_PERSONALIZATION -> user.dormeVia.orEmpty().any { it.hasDiabetes }
                else -> false
            }
            Pair(isDiabetic, needResetExercises)
        } ?: return
        val (isDiabetic, needResetExercises) = personalizationsEnabled
        // When the diet matches, the user is moved to the Traditional diet and the current meal
        // plan data is cleared. dormeVia is set to a single NONE entry only when a reset is
        // needed, and is passed as null otherwise.
        if (isDiabetic) {
            actionDispatcher.dispatch(
                UserAction.UpdateUser(
                    updateRequest = UpdateUserRequest(
                        dormeVia = if (needResetExercises) listOf(EltaLio.NONE) else null,
                        dietTypeId = DietType.Traditional.id
                    )
                )
            )
            actionDispatcher.dispatch(
                action = ClearCurrentMealPlanData
            )
            // Diabetes course progress is cleared only for the diabetes consent, not for the
            // menopausal one.
            if (consentType == ConsentType.DIABETES_PERSONALIZATION) {
                actionDispatcher.dispatch(
                    action = CourseAction.ClearDiabetesCourseProgressAction
                )
            }
        } else if (needResetExercises) {
            // Reached when the diet does not match but a dormeVia entry has diabetes: only
            // dormeVia is reset and course progress is cleared, while the diet and meal plan stay
            // as they are.
            actionDispatcher.dispatch(
                UserAction.UpdateUser(
                    updateRequest = UpdateUserRequest(
                        dormeVia = listOf(EltaLio.NONE)
                    )
                )
            )
            actionDispatcher.dispatch(
                action = CourseAction.ClearDiabetesCourseProgressAction
            )
        }
    }

    override suspend fun hideDiet(dietType: DietType) {
        analytics.trackMealPlanHideThirdPartyOpen(dietType)
    }

    override suspend fun updateDietVisibility(dietType: DietType, isVisible: Boolean) {
        analytics.trackMealPlansDietVisibilityChange(dietType, isVisible)
    }

    /**
     * Unknown host and socket timeout errors show the no-internet effect; every other error shows
     * the generic effect.
     */
    private suspend fun handleConsentNextError(error: Throwable) = when (error) {
        is UnknownHostException,
        is SocketTimeoutException -> {
            uiEffectDispatcher.emitEffect(ErrorEffect.NoInternetConnection)
        }

        else -> uiEffectDispatcher.emitEffect(GenericErrorEffect)
    }
}
