package app.personaldata

import app.chat.factory.GlobalState
import app.consents2.PersonalDataDependencies
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import agreement.AgreementAction
import middleware.DataCollectionActions
import middleware.DeletionDataActions
import middleware.ManagePersonalDataActions
import middleware.PersonalDataActions
import middleware.PersonalDataDebugActions
import redux.Middleware
import redux.ReduxAction

/**
 * Registers the personal-data side effects and reducers on the global store. Every handler is
 * built with this instance and reaches its middleware through the properties here, so renaming or
 * removing a property breaks those handlers.
 */
class PersonalDataFeature(
    val dataCollectionMiddleware: DataCollectionActions,
    val deletionDataMiddleware: DeletionDataActions,
    val requestDataMiddleware: PersonalDataActions,
    val managePersonalDataMiddleware: ManagePersonalDataActions,
    val personalDataDebugMiddleware: PersonalDataDebugActions,
    val agreementUpdateMiddleware: PersonalDataDependencies,
) : Middleware {

    /**
     * Registers every listener on the scope it is given and returns that same scope.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // One policy is shared by every onAction below, so changing it here changes how all of
        // them treat a repeated action.
        val sideEffectPolicy = ExecutionPolicy.CANCEL_PREVIOUS

        sideEffectsScope.onAction<RemovePersonalDataState.OpenDeleteAccountFlow>(
            sideEffectPolicy,
            OpenDeleteAccountFlowHandler(this),
        )

        // Agreement update
        sideEffectsScope.onAction<AgreementAction.PolicyClicked>(
            sideEffectPolicy,
            PolicyClickedHandler(this),
        )

        sideEffectsScope.onAction<AgreementAction.NewAgreementScreenViewed>(
            sideEffectPolicy,
            NewAgreementScreenViewedHandler(this),
        )

        // DataCollection
        sideEffectsScope.onAction<PersonalDataEvent.CollectAnalyticsData>(
            sideEffectPolicy,
            CollectAnalyticsDataHandler(this),
        )
        sideEffectsScope.onAction<PersonalDataEvent.SendAnalyticsIds>(
            sideEffectPolicy,
            SendAnalyticsIdsHandler(this),
        )
        sideEffectsScope.onAction<PersonalDataEvent.SendPersonalDataCollection>(
            sideEffectPolicy,
            SendPersonalDataCollectionHandler(this),
        )

        // DeletionData
        sideEffectsScope.onAction<RemovePersonalDataState.FetchRemovePersonalData>(
            sideEffectPolicy,
            ExportDataHandler(this),
        )

        // Confirming removal goes to DeletionRequestHandler, which reads the user category from
        // the state at that moment.
        sideEffectsScope.onAction<RemovePersonalDataState.ConfirmRemovePersonalData>(
            sideEffectPolicy,
            DeletionRequestHandler(this),
        )
        // Selecting deletion, confirming it and the web or non-web delete are separate actions,
        // each with its own handler below.
        sideEffectsScope.onAction<RemovePersonalDataState.DeletePersonalDataSelected>(
            sideEffectPolicy,
            DeletePersonalDataSelectedHandler(this),
        )
        // Registered with addKeyedHandler rather than onAction. It takes no execution policy, is
        // picked out by ExtractPayloadFunction instead of by an action type, and is named by the string.
        sideEffectsScope.addKeyedHandler(
            ExtractPayloadFunction(),
            "UpdatePersonalDataRemovalStatus",
            UpdatePersonalDataRemovalStatusHandler(this),
        )

        sideEffectsScope.onAction<RemovePersonalDataState.DismissRemovePersonalData>(
            sideEffectPolicy,
            DismissRemovePersonalDataHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.DeleteWebUser>(
            sideEffectPolicy,
            DeleteWebUserHandler(this),
        )
        // Non-web users go to DataRequestHandler, which calls requestData on the deletion
        // middleware. Web users go to DeleteWebUserHandler.
        sideEffectsScope.onAction<RemovePersonalDataState.DeleteNonWebUser>(
            sideEffectPolicy,
            DataRequestHandler(this),
        )
        // This action type sits one level deeper, under DeleteUserState, so moving it changes this
        // type argument.
        sideEffectsScope.onAction<RemovePersonalDataState.DeleteUserState.DeleteTestUser>(
            sideEffectPolicy,
            DeleteTestUserHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.DataDeletionFinished>(
            sideEffectPolicy,
            DataDeletionFinishedHandler(this),
        )

        // Each Withdraw...Clicked action below has its own handler, and all of them share the
        // policy above.
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawBandConsentClicked>(
            sideEffectPolicy,
            WithdrawBandConsentClickedHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawBandFirmwareAnalyticsClicked>(
            sideEffectPolicy,
            WithdrawBandFirmwareAnalyticsClickedHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawIntercomConsentClicked>(
            sideEffectPolicy,
            WithdrawIntercomConsentClickedHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawStreamChatConsentClicked>(
            sideEffectPolicy,
            WithdrawStreamChatConsentClickedHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawScaleConsentClicked>(
            sideEffectPolicy,
            WithdrawScaleConsentClickedHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawScaleDataToChatsConsentClicked>(
            sideEffectPolicy,
            WithdrawScaleDataToChatsConsentClickedHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawScaleFirmwareAnalyticsClicked>(
            sideEffectPolicy,
            WithdrawScaleFirmwareAnalyticsClickedHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawRecoveryConsentClicked>(
            sideEffectPolicy,
            WithdrawRecoveryConsentClickedHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawRecoveryAnalyticsClicked>(
            sideEffectPolicy,
            WithdrawRecoveryAnalyticsClickedHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawWheelchairConsentClicked>(
            sideEffectPolicy,
            WithdrawWheelchairConsentClickedHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.CalbeNixClicked>(
            sideEffectPolicy,
            CalbeNixClickedHandler(this),
        )
        // Handled by ResetDataHandler, which calls resetDeletionData. It does not follow the
        // Withdraw...Handler naming of its neighbours.
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawSylaDexClicked>(
            sideEffectPolicy,
            ResetDataHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawDalnoLorAnalyticalConsentClicked>(
            sideEffectPolicy,
            WithdrawDalnoLorAnalyticalConsentClickedHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawPrenatalPersonalizationConsentClicked>(
            sideEffectPolicy,
            WithdrawPrenatalPersonalizationConsentClickedHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawPrenatalAnalyticsConsentClicked>(
            sideEffectPolicy,
            WithdrawPrenatalAnalyticsConsentClickedHandler(this),
        )
        // Handled by RemoveDataHandler, which calls removeData on the deletion middleware.
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawPostnatalPersonalizationClicked>(
            sideEffectPolicy,
            RemoveDataHandler(this),
        )
        // Handled by ClearDataHandler, which calls clearData on the deletion middleware.
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawPostnatalAnalyticsClicked>(
            sideEffectPolicy,
            ClearDataHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawDiabetesPersonalisationConsentClicked>(
            sideEffectPolicy,
            WithdrawDiabetesPersonalisationConsentClickedHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawDiabetesAnalyticalConsentClicked>(
            sideEffectPolicy,
            WithdrawDiabetesAnalyticalConsentClickedHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawMenopausePersonalisationConsentClicked>(
            sideEffectPolicy,
            WithdrawMenopausePersonalisationConsentClickedHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawMenopauseAnalyticalConsentClicked>(
            sideEffectPolicy,
            WithdrawMenopauseAnalyticalConsentClickedHandler(this),
        )
        // RequestPersonalData
        sideEffectsScope.onAction<PersonalDataRequestAction.FetchRequestPersonalData>(
            sideEffectPolicy,
            FetchRequestPersonalDataHandler(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.RequestPersonalDataSelected>(
            sideEffectPolicy,
            RequestPersonalDataSelectedHandler(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.RequestPersonalDataByEmail>(
            sideEffectPolicy,
            RequestPersonalDataByEmailHandler(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.SaveRequestPersonalDataTime>(
            sideEffectPolicy,
            SaveRequestPersonalDataTimeHandler(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.RequestDataByEmailViewed>(
            sideEffectPolicy,
            RequestDataByEmailViewedHandler(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.RequestPersonalDataSuccess>(
            sideEffectPolicy,
            RequestPersonalDataSuccessHandler(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.RequestIntercomConsent>(
            sideEffectPolicy,
            RequestIntercomConsentHandler(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.RequestStreamChatConsent>(
            sideEffectPolicy,
            RequestStreamChatConsentHandler(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.ShowAnalyticsConsentTurnOnNotAvailable>(
            sideEffectPolicy,
            ShowAnalyticsConsentTurnOnNotAvailableHandler(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.RequestScaleDataToChatsConsent>(
            sideEffectPolicy,
            RequestScaleDataToChatsConsentHandler(this),
        )
        // ManagePersonalData
        sideEffectsScope.onAction<CalorieTrackerRepositoryImpl.PageFailed>(
            sideEffectPolicy,
            PageFailedHandler(this),
        )
        // These listeners are keyed by action types nested in CalorieTrackerRepositoryImpl, so
        // those types must stay visible from this package.
        sideEffectsScope.onAction<CalorieTrackerRepositoryImpl.PageLoaded>(
            sideEffectPolicy,
            PageLoadedHandler(this),
        )
        sideEffectsScope.onAction<CalorieTrackerRepositoryImpl.DeniedAction>(
            sideEffectPolicy,
            DeniedActionHandler(this),
        )
        sideEffectsScope.onAction<CalorieTrackerRepositoryImpl.PageMissing>(
            sideEffectPolicy,
            PageMissingHandler(this),
        )
        sideEffectsScope.onAction<CalorieTrackerRepositoryImpl.ViewedAction>(
            sideEffectPolicy,
            ViewedActionHandler(this),
        )
        sideEffectsScope.onAction<CalorieTrackerRepositoryImpl.ClosedAction>(
            sideEffectPolicy,
            ClosedActionHandler(this),
        )
        sideEffectsScope.onAction<CalorieTrackerRepositoryImpl.OpenedAction>(
            sideEffectPolicy,
            OpenedActionHandler(this),
        )
        // The caller gets back the same scope, now carrying every registration above.
        return sideEffectsScope
    }

    /**
     * Each reducer pairs a selector with a string name. The two here cover the
     * remove-personal-data message and its load state.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        flowMibeRioBuilder.reducer(
            ShowRemovePersonalDataMessageSelector(),
            "showRemovePersonalDataMessage",
            ShowRemovePersonalDataMessageReducer(this),
        )
        flowMibeRioBuilder.reducer(
            LoadRemovePersonalDataStateSelector(),
            "loadRemovePersonalDataState",
            LoadRemovePersonalDataStateReducer(0, this),
        )
    }
}
