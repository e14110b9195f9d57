/*
 * Connects the personal-data feature to the redux Middleware hooks: install binds action types to
 * handler objects on a side-effect scope, and configure defines two named state cases on a reducer
 * builder. Each handler is constructed with this feature instance, so they all share the six
 * middleware objects given to the constructor. Handlers such as ExportDataHandler and
 * DeletionRequestHandler only forward to a deletionDataMiddleware method, sometimes passing a
 * slice of GlobalState read when the action arrives. install hands back the same scope it was
 * given, after adding its registrations to it.
 */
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
 * The six constructor vals are public so that handlers holding this instance can call them;
 * agreementUpdateMiddleware is typed PersonalDataDependencies, while the other five are Actions
 * interfaces.
 */
class PersonalDataFeature(
    val dataCollectionMiddleware: DataCollectionActions,
    val deletionDataMiddleware: DeletionDataActions,
    val requestDataMiddleware: PersonalDataActions,
    val managePersonalDataMiddleware: ManagePersonalDataActions,
    val personalDataDebugMiddleware: PersonalDataDebugActions,
    val agreementUpdateMiddleware: PersonalDataDependencies,
) : Middleware {

    // The deletion and consent handlers reach these two middlewares under these names.
    val removePersonalDataCoordinator: DeletionDataActions get() = deletionDataMiddleware
    /**
     * Both aliases are getters without a backing field, so each read returns the object the
     * matching constructor val holds, and nothing new is created per access.
     */
    val consentCoordinator: ManagePersonalDataActions get() = managePersonalDataMiddleware

    /**
     * Which action a handler serves is set only by the type argument of its onAction call, not by
     * the handler's class name; for example, WithdrawIntercomConsentClicked goes to FinishEffect.
     * To move an action to another handler, change the class passed in that action's call.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // One policy is shared by every onAction below, so changing it here changes how all of
        // them treat a repeated action.
        val sideEffectPolicy = ExecutionPolicy.CANCEL_PREVIOUS

        // OpenDeleteAccountFlow is registered ahead of the labelled groups; like the others, its
        // handler's only constructor argument is this feature.
        sideEffectsScope.onAction<RemovePersonalDataState.OpenDeleteAccountFlow>(
            sideEffectPolicy,
            OpenDeleteAccountFlowHandler(this),
        )

        // Agreement update
        sideEffectsScope.onAction<AgreementAction.PolicyClicked>(
            sideEffectPolicy,
            ReportPolicyTypeStep(this),
        )

        // PolicyClicked and NewAgreementScreenViewed each get a distinct handler object, and both
        // use the shared policy.
        sideEffectsScope.onAction<AgreementAction.NewAgreementScreenViewed>(
            sideEffectPolicy,
            AnalyticsEventHandler(this),
        )

        // DataCollection
        sideEffectsScope.onAction<PersonalDataEvent.CollectAnalyticsData>(
            sideEffectPolicy,
            ValidateEffect(this),
        )
        // CollectAnalyticsData, SendAnalyticsIds and SendPersonalDataCollection are bound to
        // ValidateEffect, SaveEffect and UpdateDataEffect, in that order, one new handler object
        // each.
        sideEffectsScope.onAction<PersonalDataEvent.SendAnalyticsIds>(
            sideEffectPolicy,
            SaveEffect(this),
        )
        sideEffectsScope.onAction<PersonalDataEvent.SendPersonalDataCollection>(
            sideEffectPolicy,
            UpdateDataEffect(this),
        )

        // DeletionData
        sideEffectsScope.onAction<RemovePersonalDataState.FetchRemovePersonalData>(
            sideEffectPolicy,
            ExportDataHandler(this),
        )

        // The binding above sends FetchRemovePersonalData to ExportDataHandler, which passes the
        // current deletionDataState to exportData. This one sends ConfirmRemovePersonalData to
        // DeletionRequestHandler, which passes state.resolveUserCategory() to deleteData, so the
        // category comes from the state when the action is handled.
        sideEffectsScope.onAction<RemovePersonalDataState.ConfirmRemovePersonalData>(
            sideEffectPolicy,
            DeletionRequestHandler(this),
        )
        // DeletePersonalDataSelected has its own handler, separate from the confirm binding just
        // above.
        sideEffectsScope.onAction<RemovePersonalDataState.DeletePersonalDataSelected>(
            sideEffectPolicy,
            SendConsentStep(this),
        )
        // Registered with addKeyedHandler rather than onAction. It takes no execution policy, is
        // picked out by ExtractPayloadFunction instead of by an action type, and is named by the string.
        sideEffectsScope.addKeyedHandler(
            ExtractPayloadFunction(),
            "UpdatePersonalDataRemovalStatus",
            BooleanEffect(this),
        )

        sideEffectsScope.onAction<RemovePersonalDataState.DismissRemovePersonalData>(
            sideEffectPolicy,
            StreamChatConsentHandler(this),
        )
        // DeleteWebUser, DeleteNonWebUser and DeleteTestUser are three separate action types, each
        // bound to a different handler object, so each user kind reaches its own code path.
        sideEffectsScope.onAction<RemovePersonalDataState.DeleteWebUser>(
            sideEffectPolicy,
            RequestDataHandler(this),
        )
        // Non-web users go to DataRequestHandler, which calls requestData on the deletion
        // middleware. Web users go to RequestDataHandler.
        sideEffectsScope.onAction<RemovePersonalDataState.DeleteNonWebUser>(
            sideEffectPolicy,
            DataRequestHandler(this),
        )
        // Test users take a third path, FetchPersonalDataHandler, separate from both the web and
        // the non-web handlers.
        sideEffectsScope.onAction<RemovePersonalDataState.DeleteTestUser>(
            sideEffectPolicy,
            FetchPersonalDataHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.DataDeletionFinished>(
            sideEffectPolicy,
            RefreshEffect(this),
        )
        // Web users are back from the web once their web tags are fetched again.
        sideEffectsScope.onAction<RemovePersonalDataState.ReturnFromWeb>(
            sideEffectPolicy,
            WebReturnHandler(this),
        )

        // From here through WithdrawMenopauseAnalyticalConsentClicked, each action has its own
        // handler. Of those shown, RemoveDataHandler, ResetDataHandler and ClearDataHandler call
        // removeData, resetDeletionData and clearData on deletionDataMiddleware and ignore both
        // the action and the state.
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawBandConsentClicked>(
            sideEffectPolicy,
            WithdrawConsentHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawBandFirmwareAnalyticsClicked>(
            sideEffectPolicy,
            WithdrawBandHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawIntercomConsentClicked>(
            sideEffectPolicy,
            FinishEffect(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawStreamChatConsentClicked>(
            sideEffectPolicy,
            ClearStep(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawScaleConsentClicked>(
            sideEffectPolicy,
            ConsentReloadHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawScaleDataToChatsConsentClicked>(
            sideEffectPolicy,
            ConsentRefreshHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawScaleFirmwareAnalyticsClicked>(
            sideEffectPolicy,
            ConsentSyncHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawRecoveryConsentClicked>(
            sideEffectPolicy,
            ConsentUpdateHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawRecoveryAnalyticsClicked>(
            sideEffectPolicy,
            DataExportHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawWheelchairConsentClicked>(
            sideEffectPolicy,
            ResetConsentsStep(this),
        )
        // CalbeNixClicked sits among the withdraw bindings but is the only action in this run not
        // named Withdraw…Clicked.
        sideEffectsScope.onAction<RemovePersonalDataState.CalbeNixClicked>(
            sideEffectPolicy,
            DataDeleteHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawSylaDexClicked>(
            sideEffectPolicy,
            ResetDataHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawDalnoLorAnalyticalConsentClicked>(
            sideEffectPolicy,
            ResumeEffect(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawPrenatalPersonalizationConsentClicked>(
            sideEffectPolicy,
            ChatsConsentHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawPrenatalAnalyticsConsentClicked>(
            sideEffectPolicy,
            ScaleDataHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawPostnatalPersonalizationClicked>(
            sideEffectPolicy,
            RemoveDataHandler(this),
        )
        // ClearDataHandler here and RemoveDataHandler above handle the two postnatal actions:
        // analytics calls clearData, and personalization calls removeData.
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawPostnatalAnalyticsClicked>(
            sideEffectPolicy,
            ClearDataHandler(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawDiabetesPersonalisationConsentClicked>(
            sideEffectPolicy,
            ShowDialogEffect(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawDiabetesAnalyticalConsentClicked>(
            sideEffectPolicy,
            ResetEffect(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawMenopausePersonalisationConsentClicked>(
            sideEffectPolicy,
            StopEffect(this),
        )
        sideEffectsScope.onAction<RemovePersonalDataState.WithdrawMenopauseAnalyticalConsentClicked>(
            sideEffectPolicy,
            NavigateBackEffect(this),
        )
        // BackSelected is the last RemovePersonalDataState binding; the bindings after it use
        // PersonalDataRequestAction and ConsentAction types.
        sideEffectsScope.onAction<RemovePersonalDataState.BackSelected>(
            sideEffectPolicy,
            StartEffect(this),
        )
        // RequestPersonalData
        sideEffectsScope.onAction<PersonalDataRequestAction.FetchRequestPersonalData>(
            sideEffectPolicy,
            FetchRemovalHandler(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.RequestPersonalDataSelected>(
            sideEffectPolicy,
            SubscriptionEffect(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.RequestPersonalDataByEmail>(
            sideEffectPolicy,
            LoadConsentsEffect(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.SaveRequestPersonalDataTime>(
            sideEffectPolicy,
            DismissEffect(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.RequestDataByEmailViewed>(
            sideEffectPolicy,
            RequestDataByEmailViewedHandler(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.RequestPersonalDataSuccess>(
            sideEffectPolicy,
            SaveConsentsStep(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.RequestIntercomConsent>(
            sideEffectPolicy,
            RefreshStep(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.RequestStreamChatConsent>(
            sideEffectPolicy,
            LoadConsentStep(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.ShowAnalyticsConsentTurnOnNotAvailable>(
            sideEffectPolicy,
            DeleteRecordHandler(this),
        )
        sideEffectsScope.onAction<PersonalDataRequestAction.RequestScaleDataToChatsConsent>(
            sideEffectPolicy,
            ClearConsentStep(this),
        )
        // ManagePersonalData
        sideEffectsScope.onAction<ConsentAction.AcceptConsentClicked>(
            sideEffectPolicy,
            SaveRequestTimeHandler(this),
        )
        // These listeners are keyed by the ConsentAction types, one handler for each.
        sideEffectsScope.onAction<ConsentAction.DeclineConsentClicked>(
            sideEffectPolicy,
            DataRequestEmailHandler(this),
        )
        sideEffectsScope.onAction<ConsentAction.KeepConsentClicked>(
            sideEffectPolicy,
            PersonalDataSelectHandler(this),
        )
        sideEffectsScope.onAction<ConsentAction.PrivacyPolicyClicked>(
            sideEffectPolicy,
            LoadedTimeHandler(this),
        )
        sideEffectsScope.onAction<ConsentAction.ProvideConsentScreenViewed>(
            sideEffectPolicy,
            EventStep(this),
        )
        // WithdrawConsentClicked and WithdrawConsentScreenViewed are separate ConsentAction types,
        // so the click and the screen view each reach a different handler.
        sideEffectsScope.onAction<ConsentAction.WithdrawConsentClicked>(
            sideEffectPolicy,
            UpdateConsentEffect(this),
        )
        sideEffectsScope.onAction<ConsentAction.WithdrawConsentScreenViewed>(
            sideEffectPolicy,
            ClearEffect(this),
        )
        // Returns the same scope it received, now holding every registration above, so the caller
        // can keep building on it.
        return sideEffectsScope
    }

    /**
     * Adds two state cases to the reducer builder, each given a newly created predicate object and
     * a string key; this runs separately from install.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // The first case takes a handler object, OpenScreenEffect, which is built with this
        // feature in the same way as the install handlers.
        flowMibeRioBuilder.defineStateWithCases(
            CanSubmitPredicate(),
            "showRemovePersonalDataMessage",
            OpenScreenEffect(this),
        )
        // The second case supplies a block instead of an effect object. addUnordered gets a lambda
        // that reads deletionDataState from the state passed in when it runs, not from any state
        // seen when configure was called, and hands it to processState.
        flowMibeRioBuilder.defineStateWithCases(
            HasPendingStatePredicate(),
            "loadRemovePersonalDataState",
        ) { addUnordered { state -> deletionDataMiddleware.processState(state.personalDataState.deletionDataState) } }
    }
}
