/*
 * Injectable middleware that wires profile actions to side effects. Its install method registers
 * one handler per action type on the side-effects scope. Some handlers are inline lambdas; others
 * are handler classes that receive this ProfileEffects and call ProfileHandler through its
 * middleware property. Every registration uses ExecutionPolicy.CANCEL_PREVIOUS. Several lambdas
 * repeat the body of a handler class found elsewhere in this package.
 */
package app.profile.redux

import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import javax.inject.Inject
import profilesync.LoadState

/**
 * The middleware field is public because the handler classes built below reach ProfileHandler
 * through it as middleware.middleware.
 */
class ProfileEffects @Inject constructor(
    val middleware: ProfileHandler,
) : Middleware {
    /**
     * Registers on the given scope and returns that same scope, because apply returns its
     * receiver.
     */
    override fun install(
        sideEffectsScope:
        InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> =
        sideEffectsScope.apply {
            // Inside apply, this is the scope, so handler classes must get this@ProfileEffects to
            // reach the ProfileHandler.
            onAction<SaveUserParameters>(ExecutionPolicy.CANCEL_PREVIOUS, SaveUserParametersHandler(this@ProfileEffects))
            onAction<BackClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ProfileScreenEffects(this@ProfileEffects))
            // If user properties are not LoadState.Loaded, the safe cast yields null and consents
            // are not opened.
            onAction<OpenPrivacyPolicyAction>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
                (state.userState.userPropertiesState as? LoadState.Loaded)?.let { middleware.openConsents(it) }
            }
            onAction<OpenThirdPartySolutionsAction>(ExecutionPolicy.CANCEL_PREVIOUS, EltaLioHandler(this@ProfileEffects))
            onAction<ActivitiesSelected>(ExecutionPolicy.CANCEL_PREVIOUS, ProfileActivityTypesEffect(this@ProfileEffects))
            onAction<MeasurementSystemChangedAction>(ExecutionPolicy.CANCEL_PREVIOUS, MeasurementSystemChangedEffects(this@ProfileEffects))
            onAction<LimitationsSelected>(ExecutionPolicy.CANCEL_PREVIOUS, ProfileLimitationsSaveEffect(this@ProfileEffects))
            onAction<ResetEltaLio>(ExecutionPolicy.CANCEL_PREVIOUS, ResetEltaLioHandler(this@ProfileEffects))
            onAction<ActivitiesSaveAction>(ExecutionPolicy.CANCEL_PREVIOUS, ProfileActivitiesSaveEffect(this@ProfileEffects))
            onAction<RecoverySelected>(ExecutionPolicy.CANCEL_PREVIOUS, ProfileEltaLioEffect(this@ProfileEffects))
            onAction<LimitationsConsentsViewed>(ExecutionPolicy.CANCEL_PREVIOUS, BackClickedHandler(this@ProfileEffects))
            // Same body as ProfileEffectsSwitch kind 0: consents and isChecked go straight to
            // updateConsents without any state check.
            onAction<LimitationsConsentCheckboxClicked>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                middleware.updateConsents(action.consents, action.isChecked)
            }
            onAction<LimitationsConsentAgreeClicked>(ExecutionPolicy.CANCEL_PREVIOUS, OpenSectionEffects(this@ProfileEffects))
            onAction<LimitationsConsentBackClicked>(ExecutionPolicy.CANCEL_PREVIOUS, OpenThirdPartySolutionsEffects(this@ProfileEffects))
            onAction<OpenSectionAction>(ExecutionPolicy.CANCEL_PREVIOUS, RecoverySelectedHandler(this@ProfileEffects))
            onAction<TrackCycleSwitchChanged>(ExecutionPolicy.CANCEL_PREVIOUS, ProfileConsentsEffect(this@ProfileEffects))
            // Same call as PrivacyChoicesEffects.reduce. It passes the raw userPropertiesState
            // with no Loaded check.
            onAction<LogOutClickedAction>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
                middleware.setProfileSection(state.userState.userPropertiesState)
            }
            // LogOutConfirmedAction is handled by LogOutCancelClickedEffects, which saves the
            // profile section.
            onAction<LogOutConfirmedAction>(ExecutionPolicy.CANCEL_PREVIOUS, LogOutCancelClickedEffects(this@ProfileEffects))
            onAction<LogOutCancelClickedAction>(ExecutionPolicy.CANCEL_PREVIOUS, ProfileCompleteEffect(this@ProfileEffects))
            // Both the signup and login lambdas ignore the action and state: SignUpClicked loads
            // the profile and LogInClickedAction refreshes it.
            onAction<SignUpClicked>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ -> middleware.loadProfile() }
            onAction<LogInClickedAction>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ -> middleware.refreshProfile() }
            onAction<ChangeAvatarClicked>(ExecutionPolicy.CANCEL_PREVIOUS) { _, state ->
                middleware.openProfileSection(state.userState.userPropertiesState)
            }
            // The action's open source and the current user properties state both go to
            // openProfile.
            onAction<ProfileViewedAction>(ExecutionPolicy.CANCEL_PREVIOUS) { action, state ->
                middleware.openProfile(action.source, state.userState.userPropertiesState)
            }
            onAction<SaveDailyStepGoalClicked>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                middleware.saveStepGoal(action.currentGoal, action.newGoal, action.source)
            }
            // Same call as OpenPerAppLanguageEffectsSwitch kind 0.
            onAction<OpenPerAppLanguageSettingsAction>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ -> middleware.openWeightPicker() }
            onAction<CheckLocaleChanged>(ExecutionPolicy.CANCEL_PREVIOUS, ProfileLocaleEffect(this@ProfileEffects))
            // Same call as ProfileSectionEffects.reduce.
            onAction<Viewed>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ -> middleware.dismissDialog() }
            // Same call as LogOutConfirmedEffects.reduce.
            onAction<LoginClicked>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ -> middleware.closeWeightPicker() }
            // CancelClicked is handled by LogOutClickedEffects, which shows the discard dialog.
            onAction<CancelClicked>(ExecutionPolicy.CANCEL_PREVIOUS, LogOutClickedEffects(this@ProfileEffects))
            onAction<AddCurrentWeight>(ExecutionPolicy.CANCEL_PREVIOUS, ProfileWeightAddEffect(this@ProfileEffects))
            onAction<LimitationHideDiabetesClick>(ExecutionPolicy.CANCEL_PREVIOUS, ProfileStepGoalEffect(this@ProfileEffects))
            // Saves workout days from the limitations carried by the action, without reading
            // state.
            onAction<ShowLimitationDialogHideDiabetes>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
                middleware.saveWorkoutDays(action.limitations)
            }
        }
}
