package app.profile.redux

import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import javax.inject.Inject

/**
 * Registers one handler per profile action. Each handler receives this instance and reaches
 * ProfileHandler through its middleware property.
 */
internal class ProfileEffects @Inject constructor(
    val middleware: ProfileHandler,
) : Middleware {
    override fun install(
        sideEffectsScope:
        InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> =
        sideEffectsScope.apply {
            // Every registration uses ExecutionPolicy.CANCEL_PREVIOUS, so all profile actions
            // share one execution policy.
            onAction<SaveUserParameters>(ExecutionPolicy.CANCEL_PREVIOUS, SaveUserParametersHandler(this@ProfileEffects))
            onAction<BackClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ProfileScreenEffects(this@ProfileEffects))
            onAction<OpenPrivacyPolicyAction>(ExecutionPolicy.CANCEL_PREVIOUS, OpenPrivacyPolicyHandler(this@ProfileEffects))
            onAction<OpenThirdPartySolutionsAction>(ExecutionPolicy.CANCEL_PREVIOUS, OpenThirdPartySolutionsHandler(this@ProfileEffects))
            onAction<ActivitiesSelected>(ExecutionPolicy.CANCEL_PREVIOUS, ActivitiesSelectedHandler(this@ProfileEffects))
            onAction<MeasurementSystemChangedAction>(ExecutionPolicy.CANCEL_PREVIOUS, MeasurementSystemChangedEffects(this@ProfileEffects))
            onAction<LimitationsSelected>(ExecutionPolicy.CANCEL_PREVIOUS, LimitationsSelectedHandler(this@ProfileEffects))
            onAction<ResetEltaLio>(ExecutionPolicy.CANCEL_PREVIOUS, ResetEltaLioHandler(this@ProfileEffects))
            onAction<CuisineTypeMapperProvider>(ExecutionPolicy.CANCEL_PREVIOUS, CuisineTypeMapperProviderHandler(this@ProfileEffects))
            onAction<RecoverySelected>(ExecutionPolicy.CANCEL_PREVIOUS, RecoverySelectedHandler(this@ProfileEffects))
            onAction<LimitationsConsentsViewed>(ExecutionPolicy.CANCEL_PREVIOUS, LimitationsConsentsViewedHandler(this@ProfileEffects))
            // Kind 0 picks the consent-checkbox branch of ProfileEffectsSwitch. Any other kind
            // would cast the action to ClearTrainings and throw.
            onAction<LimitationsConsentCheckboxClicked>(ExecutionPolicy.CANCEL_PREVIOUS, ProfileEffectsSwitch(this@ProfileEffects, 0))
            onAction<LimitationsConsentAgreeClicked>(ExecutionPolicy.CANCEL_PREVIOUS, OpenSectionEffects(this@ProfileEffects))
            onAction<LimitationsConsentBackClicked>(ExecutionPolicy.CANCEL_PREVIOUS, OpenThirdPartySolutionsEffects(this@ProfileEffects))
            onAction<OpenSectionAction>(ExecutionPolicy.CANCEL_PREVIOUS, OpenSectionHandler(this@ProfileEffects))
            onAction<TrackCycleSwitchChanged>(ExecutionPolicy.CANCEL_PREVIOUS, TrackCycleSwitchChangedHandler(this@ProfileEffects))
            // middleware is set inside also, before onAction receives the handler, so reduce never
            // sees an unset lateinit.
            onAction<LogOutClickedAction>(ExecutionPolicy.CANCEL_PREVIOUS, PrivacyChoicesEffects().also {
                it.middleware = this@ProfileEffects
            })
            onAction<LogOutConfirmedAction>(ExecutionPolicy.CANCEL_PREVIOUS, LogOutCancelClickedEffects(this@ProfileEffects))
            onAction<LogOutCancelClickedAction>(ExecutionPolicy.CANCEL_PREVIOUS, LogOutCancelClickedHandler(this@ProfileEffects))
            onAction<SignUpClicked>(ExecutionPolicy.CANCEL_PREVIOUS, SignUpClickedHandler(this@ProfileEffects))
            // Same pattern: the property is assigned before the handler is registered.
            onAction<LogInClickedAction>(ExecutionPolicy.CANCEL_PREVIOUS, LogInClickedHandler().also { it.middleware = this@ProfileEffects })
            onAction<BandEvent>(ExecutionPolicy.CANCEL_PREVIOUS, BandEventHandler(this@ProfileEffects))
            onAction<ProfileViewedAction>(ExecutionPolicy.CANCEL_PREVIOUS, ProfileViewedHandler(this@ProfileEffects))
            onAction<SaveDailyStepGoalClicked>(ExecutionPolicy.CANCEL_PREVIOUS, SaveDailyStepGoalClickedHandler(this@ProfileEffects))
            // Kind 0 picks the language branch. Any other kind casts the action to
            // StatisticsAction.
            onAction<OpenPerAppLanguageSettingsAction>(ExecutionPolicy.CANCEL_PREVIOUS, OpenPerAppLanguageEffectsSwitch(this@ProfileEffects, 0))
            onAction<CheckLocaleChanged>(ExecutionPolicy.CANCEL_PREVIOUS, CheckLocaleChangedHandler(this@ProfileEffects))
            // reduce casts middleware back to ProfileEffects, which matches the instance passed
            // here.
            onAction<Viewed>(ExecutionPolicy.CANCEL_PREVIOUS, ProfileSectionEffects(this@ProfileEffects))
            // As above, the reduce path needs the ProfileEffects instance passed here.
            onAction<LoginClicked>(ExecutionPolicy.CANCEL_PREVIOUS, LogOutConfirmedEffects(this@ProfileEffects))
            onAction<CancelClicked>(ExecutionPolicy.CANCEL_PREVIOUS, LogOutClickedEffects(this@ProfileEffects))
            onAction<AddCurrentWeight>(ExecutionPolicy.CANCEL_PREVIOUS, AddCurrentWeightHandler(this@ProfileEffects))
            onAction<LimitationHideDiabetesClick>(ExecutionPolicy.CANCEL_PREVIOUS, LimitationHideDiabetesClickHandler(this@ProfileEffects))
            onAction<ShowLimitationDialogHideDiabetes>(ExecutionPolicy.CANCEL_PREVIOUS, ShowLimitationDialogHideDiabetesHandler(this@ProfileEffects))
        }
}
