package app.personaldata

import app.chat.factory.GlobalState
import app.consents2.PersonalDataDependencies
import app.miberio.dsl.GlobalStateBuilderBlock
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import agreement.AgreementAction
import middleware.DataCollectionActions
import middleware.DeletionDataActions
import middleware.ManagePersonalDataActions
import middleware.PersonalDataActions
import middleware.PersonalDataDebugActions
import redux.GlobalStateFeature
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
) : GlobalStateFeature {

    /**
     * Registers every listener on the scope it is given and returns that same scope.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // One policy is shared by every listenAction below, so changing it here changes how all of
        // them treat a repeated action.
        val sideEffectPolicy = ExecutionPolicy.CANCEL_PREVIOUS

        sideEffectsScope.listenAction<RemovePersonalDataState.OpenDeleteAccountFlow>(
            sideEffectPolicy,
            OpenDeleteAccountFlowHandler(this),
        )

        // Agreement update
        sideEffectsScope.listenAction<AgreementAction.PolicyClicked>(
            sideEffectPolicy,
            PolicyClickedHandler(this),
        )

        sideEffectsScope.listenAction<AgreementAction.NewAgreementScreenViewed>(
            sideEffectPolicy,
            NewAgreementScreenViewedHandler(this),
        )

        // DataCollection
        sideEffectsScope.listenAction<PersonalDataEvent.CollectAnalyticsData>(
            sideEffectPolicy,
            CollectAnalyticsDataHandler(this),
        )
        sideEffectsScope.listenAction<PersonalDataEvent.SendAnalyticsIds>(
            sideEffectPolicy,
            SendAnalyticsIdsHandler(this),
        )
        sideEffectsScope.listenAction<PersonalDataEvent.SendPersonalDataCollection>(
            sideEffectPolicy,
            SendPersonalDataCollectionHandler(this),
        )

        // DeletionData
        sideEffectsScope.listenAction<RemovePersonalDataState.FetchRemovePersonalData>(
            sideEffectPolicy,
            ExportDataHandler(this),
        )

        // Confirming removal goes to DeletionRequestHandler, which reads the user category from
        // the state at that moment.
        sideEffectsScope.listenAction<RemovePersonalDataState.ConfirmRemovePersonalData>(
            sideEffectPolicy,
            DeletionRequestHandler(this),
        )
        // Selecting deletion, confirming it and the web or non-web delete are separate actions,
        // each with its own handler below.
        sideEffectsScope.listenAction<RemovePersonalDataState.DeletePersonalDataSelected>(
            sideEffectPolicy,
            DeletePersonalDataSelectedHandler(this),
        )
        // Registered with effect rather than listenAction. It takes no execution policy, is picked
        // out by ExtractPayloadFunction instead of by an action type, and is named by the string.
        sideEffectsScope.effect(
            ExtractPayloadFunction(),
            "UpdatePersonalDataRemovalStatus",
            UpdatePersonalDataRemovalStatusHandler(this),
        )

        sideEffectsScope.listenAction<RemovePersonalDataState.DismissRemovePersonalData>(
            sideEffectPolicy,
            DismissRemovePersonalDataHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.DeleteWebUser>(
            sideEffectPolicy,
            DeleteWebUserHandler(this),
        )
        // Non-web users go to DataRequestHandler, which calls requestData on the deletion
        // middleware. Web users go to DeleteWebUserHandler.
        sideEffectsScope.listenAction<RemovePersonalDataState.DeleteNonWebUser>(
            sideEffectPolicy,
            DataRequestHandler(this),
        )
        // This action type sits one level deeper, under DeleteUserState, so moving it changes this
        // type argument.
        sideEffectsScope.listenAction<RemovePersonalDataState.DeleteUserState.DeleteTestUser>(
            sideEffectPolicy,
            DeleteTestUserHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.DataDeletionFinished>(
            sideEffectPolicy,
            DataDeletionFinishedHandler(this),
        )

        // Each Withdraw...Clicked action below has its own handler, and all of them share the
        // policy above.
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawBandConsentClicked>(
            sideEffectPolicy,
            WithdrawBandConsentClickedHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawBandFirmwareAnalyticsClicked>(
            sideEffectPolicy,
            WithdrawBandFirmwareAnalyticsClickedHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawIntercomConsentClicked>(
            sideEffectPolicy,
            WithdrawIntercomConsentClickedHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawStreamChatConsentClicked>(
            sideEffectPolicy,
            WithdrawStreamChatConsentClickedHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawScaleConsentClicked>(
            sideEffectPolicy,
            WithdrawScaleConsentClickedHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawScaleDataToChatsConsentClicked>(
            sideEffectPolicy,
            WithdrawScaleDataToChatsConsentClickedHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawScaleFirmwareAnalyticsClicked>(
            sideEffectPolicy,
            WithdrawScaleFirmwareAnalyticsClickedHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawRecoveryConsentClicked>(
            sideEffectPolicy,
            WithdrawRecoveryConsentClickedHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawRecoveryAnalyticsClicked>(
            sideEffectPolicy,
            WithdrawRecoveryAnalyticsClickedHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawWheelchairConsentClicked>(
            sideEffectPolicy,
            WithdrawWheelchairConsentClickedHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.CalbeNixClicked>(
            sideEffectPolicy,
            CalbeNixClickedHandler(this),
        )
        // Handled by ResetDataHandler, which calls resetDeletionData. It does not follow the
        // Withdraw...Handler naming of its neighbours.
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawSylaDexClicked>(
            sideEffectPolicy,
            ResetDataHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawDalnoLorAnalyticalConsentClicked>(
            sideEffectPolicy,
            WithdrawDalnoLorAnalyticalConsentClickedHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawPrenatalPersonalizationConsentClicked>(
            sideEffectPolicy,
            WithdrawPrenatalPersonalizationConsentClickedHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawPrenatalAnalyticsConsentClicked>(
            sideEffectPolicy,
            WithdrawPrenatalAnalyticsConsentClickedHandler(this),
        )
        // Handled by RemoveDataHandler, which calls removeData on the deletion middleware.
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawPostnatalPersonalizationClicked>(
            sideEffectPolicy,
            RemoveDataHandler(this),
        )
        // Handled by ClearDataHandler, which calls clearData on the deletion middleware.
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawPostnatalAnalyticsClicked>(
            sideEffectPolicy,
            ClearDataHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawDiabetesPersonalisationConsentClicked>(
            sideEffectPolicy,
            WithdrawDiabetesPersonalisationConsentClickedHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawDiabetesAnalyticalConsentClicked>(
            sideEffectPolicy,
            WithdrawDiabetesAnalyticalConsentClickedHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawMenopausePersonalisationConsentClicked>(
            sideEffectPolicy,
            WithdrawMenopausePersonalisationConsentClickedHandler(this),
        )
        sideEffectsScope.listenAction<RemovePersonalDataState.WithdrawMenopauseAnalyticalConsentClicked>(
            sideEffectPolicy,
            WithdrawMenopauseAnalyticalConsentClickedHandler(this),
        )
        // RequestPersonalData
        sideEffectsScope.listenAction<PersonalDataRequestAction.FetchRequestPersonalData>(
            sideEffectPolicy,
            FetchRequestPersonalDataHandler(this),
        )
        sideEffectsScope.listenAction<PersonalDataRequestAction.RequestPersonalDataSelected>(
            sideEffectPolicy,
            RequestPersonalDataSelectedHandler(this),
        )
        sideEffectsScope.listenAction<PersonalDataRequestAction.RequestPersonalDataByEmail>(
            sideEffectPolicy,
            RequestPersonalDataByEmailHandler(this),
        )
        sideEffectsScope.listenAction<PersonalDataRequestAction.SaveRequestPersonalDataTime>(
            sideEffectPolicy,
            SaveRequestPersonalDataTimeHandler(this),
        )
        sideEffectsScope.listenAction<PersonalDataRequestAction.RequestDataByEmailViewed>(
            sideEffectPolicy,
            RequestDataByEmailViewedHandler(this),
        )
        sideEffectsScope.listenAction<PersonalDataRequestAction.RequestPersonalDataSuccess>(
            sideEffectPolicy,
            RequestPersonalDataSuccessHandler(this),
        )
        sideEffectsScope.listenAction<PersonalDataRequestAction.RequestIntercomConsent>(
            sideEffectPolicy,
            RequestIntercomConsentHandler(this),
        )
        sideEffectsScope.listenAction<PersonalDataRequestAction.RequestStreamChatConsent>(
            sideEffectPolicy,
            RequestStreamChatConsentHandler(this),
        )
        sideEffectsScope.listenAction<PersonalDataRequestAction.ShowAnalyticsConsentTurnOnNotAvailable>(
            sideEffectPolicy,
            ShowAnalyticsConsentTurnOnNotAvailableHandler(this),
        )
        sideEffectsScope.listenAction<PersonalDataRequestAction.RequestScaleDataToChatsConsent>(
            sideEffectPolicy,
            RequestScaleDataToChatsConsentHandler(this),
        )
        // ManagePersonalData
        sideEffectsScope.listenAction<CalorieTrackerRepositoryImpl.PageFailed>(
            sideEffectPolicy,
            PageFailedHandler(this),
        )
        // These listeners are keyed by action types nested in CalorieTrackerRepositoryImpl, so
        // those types must stay visible from this package.
        sideEffectsScope.listenAction<CalorieTrackerRepositoryImpl.PageLoaded>(
            sideEffectPolicy,
            PageLoadedHandler(this),
        )
        sideEffectsScope.listenAction<CalorieTrackerRepositoryImpl.DeniedAction>(
            sideEffectPolicy,
            DeniedActionHandler(this),
        )
        sideEffectsScope.listenAction<CalorieTrackerRepositoryImpl.PageMissing>(
            sideEffectPolicy,
            PageMissingHandler(this),
        )
        sideEffectsScope.listenAction<CalorieTrackerRepositoryImpl.ViewedAction>(
            sideEffectPolicy,
            ViewedActionHandler(this),
        )
        sideEffectsScope.listenAction<CalorieTrackerRepositoryImpl.ClosedAction>(
            sideEffectPolicy,
            ClosedActionHandler(this),
        )
        sideEffectsScope.listenAction<CalorieTrackerRepositoryImpl.OpenedAction>(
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
    override fun provideGlobalReducers(flowMibeRioBuilder: GlobalStateBuilderBlock<GlobalState, ReduxAction>) {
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
