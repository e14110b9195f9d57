/*
 * Connects scale, consent and debug actions, plus state conditions on GlobalState, to handler
 * objects for a Redux-style store. install adds one handler per action type to the builder it is
 * given. All but one of these registrations share one execution policy; the exception is a keyed
 * registration for measure-system changes. configure adds labelled cases, each guarded by a
 * predicate on GlobalState, that either run a one-shot handler or collect a flow from
 * scaleMiddleware. Values from the connection flow are turned into ScaleConnectionState actions
 * and dispatched through actionDispatcher. Some of those action types, Connected and Disconnected,
 * are also registered in install, as is StartSearchAndConnect, which the reconnect case
 * dispatches.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.functions2.ConnectionState2
import app.functions2.ScaleMeasurementsData
import app.functions2.SearchState
import app.miberio.dsl.EffectHandler
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.StateHandler
import app.scale.action.ClearAllMeasurements
import app.scale.action.ClearMeasurementsDataForDay
import app.scale.action.OpenScaleMeasurementsDebugScreen
import app.scale.action.OpenWeightRecordsDebugScreen
import app.scale.action.SaveMeasurementsData
import app.scale.action.ScaleAction
import app.scale.action.ScaleChatsConsentAction
import app.scale.action.ScaleConnectionState
import app.scale.action.ScaleDataAction
import app.scale.action.BelreNiaAction
import app.scale.action.AcceptConsentClicked
import app.scale.action.CloseConsentClicked
import app.scale.action.ConsentCheckboxClicked
import app.scale.action.ConsentScreenViewed
import app.scale.action.PrivacyPolicyClicked
import com.jalvivo.obvibex.domainscales.model.ScaleConnectionStrategy
import com.jalvivo.obvibex.domainscales.model.ScaleMeasureUnit
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import scale2.ScaleActivationConsentController
import scale2.ScaleChatsConsentController
import scale2.ScaleConsentsHandler
import scale2.ScaleFlowNavigator

/**
 * Middleware that wires scale-related actions and state conditions to their handlers. The
 * handlers reach the constructor dependencies through their owner reference.
 */
class ScaleStoreFeature(
    val scaleMiddleware: ScaleFlowNavigator,
    val scaleBackendMiddleware: ScaleConsentsHandler,
    val actionDispatcher: ActionDispatcher,
    val scaleChatsConsentMiddleware: ScaleChatsConsentController,
    val scaleConsentMiddleware: ScaleActivationConsentController
) : Middleware {

    /**
     * The expression body passes the incoming builder to sideEffects, which registers on it and
     * returns that same instance. The caller gets back the object it passed in, now with handlers
     * added, and no new builder is created.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.sideEffects()

    /**
     * Written as an extension on the builder so that onAction and onKeyedAction resolve against
     * it. Inside, plain this is the builder, which is why every handler is given
     * this@ScaleStoreFeature as its owner instead.
     */
    private fun InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>.sideEffects(): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Every onAction registration below shares this one policy value, so changing it
        // here changes the behaviour of all of them at once. The keyed registration further down
        // does not take it.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS

        // Each handler object is constructed once, here, when install runs, and not per dispatched
        // action. Every construction receives the same owner, so all handlers share its five
        // dependencies.
        onAction<ScaleAction.OpenScaleStore>(executionPolicy = policy, handler = FetchHistoryHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.BackClicked>(executionPolicy = policy, handler = ResetHandler2(this@ScaleStoreFeature))
        onAction<ScaleAction.CloseConnectionFlow>(executionPolicy = policy, handler = SyncHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.SetupScale>(executionPolicy = policy, handler = SaveProfileHandler(this@ScaleStoreFeature))
        // Disconnected is the action type that ScaleConnectionStatusHandler dispatches when the
        // observed connection flow reports a Disconnected event.
        onAction<ScaleConnectionState.Disconnected>(
            executionPolicy = policy,
            handler = UpdateScaleEffect(this@ScaleStoreFeature)
        )
        onAction<ScaleAction.LoginClicked>(
            executionPolicy = policy,
            handler = UpdateSyncEffect(this@ScaleStoreFeature)
        )

        onAction<ScaleAction.CreateAccountClicked>(executionPolicy = policy, handler = ApplyUserEffect(this@ScaleStoreFeature))
        // ReconnectScaleAction dispatches this type with the RECONNECT strategy when
        // shouldStartSearch holds. The registration names only the class, so the strategy value
        // plays no part in the match.
        onAction<ScaleConnectionState.StartSearchAndConnect>(executionPolicy = policy, handler = DeleteItemHandler(this@ScaleStoreFeature))
        onAction<ScaleConnectionState.StopSearch>(
            executionPolicy = policy,
            handler = SaveHandler(this@ScaleStoreFeature)
        )
        // Activation.Activate here and Deactivation.Deactivate further down are separate nested
        // types, each with its own handler.
        onAction<BelreNiaAction.Activation.Activate>(
            executionPolicy = policy,
            handler = LoadMeasurementEffect(this@ScaleStoreFeature)
        )
        onAction<ScaleAction.ContactSupportClicked>(executionPolicy = policy, handler = UpdateAccountEffect(this@ScaleStoreFeature))
        onAction<ScaleAction.BackToScaleWelcomeScreen>(executionPolicy = policy, handler = ResetStateEffect(this@ScaleStoreFeature))
        onAction<ScaleAction.OpenScaleAuthScreen>(executionPolicy = policy, handler = ClearAllHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.SkipConnection>(executionPolicy = policy, handler = ToggleHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.OpenScaleManual>(executionPolicy = policy, handler = ClearSessionHandler(this@ScaleStoreFeature))
        onAction<BelreNiaAction.Deactivation.Deactivate>(
            executionPolicy = policy,
            handler = SaveMeasurementEffect(this@ScaleStoreFeature)
        )
        // ScaleDataAction types are spread through this method: ClearStoreData here, then
        // ClearMeasurementsData, ResetScaleWithHistoryDataClean and DeleteScaleMeasurements
        // further down, each with a different handler.
        onAction<ScaleDataAction.ClearStoreData>(executionPolicy = policy, handler = LoadHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.ExploreScaleClicked>(executionPolicy = policy, handler = UpdateFieldHandler(this@ScaleStoreFeature))
        // SaveMeasurementsData, ClearAllMeasurements and the debug-screen actions are not generic;
        // each registration matches its action's class.
        onAction<SaveMeasurementsData>(
            executionPolicy = policy,
            handler = UpdateUserSettingsEffect(this@ScaleStoreFeature)
        )
        // ClearMeasurementsDataForDay is the top-level imported type. It is distinct from
        // ScaleDataAction.ClearMeasurementsData a few lines below, and the two go to different
        // handlers.
        onAction<ClearMeasurementsDataForDay>(
            executionPolicy = policy,
            handler = UpdateItemHandler(this@ScaleStoreFeature)
        )
        onAction<ClearAllMeasurements>(executionPolicy = policy, handler = ProcessUserInputHandler(this@ScaleStoreFeature))
        onAction<ScaleDataAction.ClearMeasurementsData>(executionPolicy = policy, handler = CancelHandler(this@ScaleStoreFeature))
        // Two debug-screen actions, each with its own handler. They use the same policy as the
        // user-facing actions.
        onAction<OpenScaleMeasurementsDebugScreen>(
            executionPolicy = policy,
            handler = OpenMeasurementsDebugEffect(this@ScaleStoreFeature)
        )
        onAction<OpenWeightRecordsDebugScreen>(
            executionPolicy = policy,
            handler = DelegatingHandler(this@ScaleStoreFeature)
        )
        // Connected is registered four times in a row, with four different handlers, in this
        // order: Refresh, LoadSession, AgreementSave, Fetch. Whether they run one after another or
        // side by side is set by the DSL, not here. The Connected action that
        // ScaleConnectionStatusHandler dispatches carries the scaleBleDevice.
        onAction<ScaleConnectionState.Connected>(executionPolicy = policy, handler = RefreshHandler(this@ScaleStoreFeature))
        onAction<ScaleConnectionState.Connected>(
            executionPolicy = policy,
            handler = LoadSessionHandler(this@ScaleStoreFeature)
        )
        onAction<ScaleConnectionState.Connected>(
            executionPolicy = policy,
            handler = AgreementSaveHandler(this@ScaleStoreFeature)
        )
        onAction<ScaleConnectionState.Connected>(executionPolicy = policy, handler = FetchHandler(this@ScaleStoreFeature))
        // Seven navigation actions, from OpenStartWeightScreen to OpenHomeScreen, each mapped to a
        // separate handler.
        onAction<ScaleAction.OpenStartWeightScreen>(executionPolicy = policy, handler = CloseSessionEffect(this@ScaleStoreFeature))
        onAction<ScaleAction.OpenTargetWeightScreen>(executionPolicy = policy, handler = ResumeSessionEffect(this@ScaleStoreFeature))
        onAction<ScaleAction.OpenHeightScreen>(executionPolicy = policy, handler = ResetScaleEffect(this@ScaleStoreFeature))
        onAction<ScaleAction.OpenUnitsScreen>(executionPolicy = policy, handler = FlushDataEffect(this@ScaleStoreFeature))
        onAction<ScaleAction.OpenScaleInstruction>(executionPolicy = policy, handler = FinishSessionEffect(this@ScaleStoreFeature))
        onAction<ScaleAction.OpenScaleSupport>(executionPolicy = policy, handler = LoadAccountHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.OpenHomeScreen>(executionPolicy = policy, handler = ResetHandler(this@ScaleStoreFeature))
        // The delete-scale flow uses three nested types: DeleteScaleClick, DeleteScaleConfirmClick
        // and DeleteScaleDeclineClick. Each gets its own handler, so confirm and decline are never
        // routed together. ScaleMacAddressTap is registered between them but is not part of that
        // nested group.
        onAction<ScaleAction.DeleteScaleAction.DeleteScaleClick>(
            executionPolicy = policy,
            handler =StopTimerEffect(this@ScaleStoreFeature)
        )
        onAction<ScaleAction.DeleteScaleAction.DeleteScaleConfirmClick>(
            executionPolicy = policy,
            handler = ConnectionEffect(this@ScaleStoreFeature)
        )
        onAction<ScaleAction.ScaleMacAddressTap>(
            executionPolicy = policy,
            handler = RemoveEntityEffect(this@ScaleStoreFeature)
        )
        onAction<ScaleAction.DeleteScaleAction.DeleteScaleDeclineClick>(
            executionPolicy = policy,
            handler = RefreshHandler2(this@ScaleStoreFeature)
        )
        // This type is ScaleMeasurementReceived. ForwardMeasurementAction further down dispatches
        // MeasurementsReceived, a differently named type that this method does not register.
        onAction<ScaleConnectionState.ScaleMeasurementReceived>(executionPolicy = policy, handler = LoadStepsEffect(this@ScaleStoreFeature))
        onAction<ScaleConnectionState.OpenScaleConnectionErrorScreen>(
            executionPolicy = policy,
            handler = ScheduleHandler(this@ScaleStoreFeature)
        )
        // Screen-viewed actions for the connection flow, from here down to
        // ScaleConnectionFailViewed and MyScaleScreenViewed, each have a separate handler.
        // SetupNowClicked sits among them.
        onAction<ScaleAction.BelnoRexScreenViewed>(executionPolicy = policy, handler = SetUserEffect(this@ScaleStoreFeature))
        onAction<ScaleAction.AuthScaleScreenViewed>(executionPolicy = policy, handler = SetDeviceProfileEffect(this@ScaleStoreFeature))
        onAction<ScaleAction.ConnectingScaleScreenViewed>(
            executionPolicy = policy,
            handler = RemoveUserEffect(this@ScaleStoreFeature)
        )
        onAction<ScaleAction.ConnectedScaleScreenViewed>(
            executionPolicy = policy,
            handler = HandleUserUpdateEffect(this@ScaleStoreFeature)
        )
        onAction<ScaleAction.SetupNowClicked>(executionPolicy = policy, handler = SaveHandler2(this@ScaleStoreFeature))
        onAction<ScaleAction.ScaleConnectionFailViewed>(executionPolicy = policy, handler = UpdateEntityEffect(this@ScaleStoreFeature))
        onAction<ScaleAction.MyScaleScreenViewed>(
            executionPolicy = policy,
            handler = UpdateWeightHandler(this@ScaleStoreFeature)
        )
        onAction<ScaleDataAction.ResetScaleWithHistoryDataClean>(
            executionPolicy = policy,
            handler = SaveSessionEffect(this@ScaleStoreFeature)
        )
        // Tap and view actions on the scale details screens, each mapped to a distinct handler.
        onAction<ScaleAction.ScaleBmiTap>(executionPolicy = policy, handler = TrackEventEffect(this@ScaleStoreFeature))
        onAction<ScaleAction.ScaleCardTap>(executionPolicy = policy, handler = SendCommandEffect(this@ScaleStoreFeature))
        onAction<ScaleAction.ScaleDetailsDateViewed>(
            executionPolicy = policy,
            handler = ActionDispatchHandler(this@ScaleStoreFeature)
        )
        onAction<ScaleAction.ScaleMeasGraphTap>(
            executionPolicy = policy,
            handler = TrackEventHandler(this@ScaleStoreFeature)
        )
        // Takes a fixed key string equal to the action's simple name and a key extractor that is
        // freshly constructed here. The extractor derives a key from each
        // ScaleMeasureSystemChanged action; how the two keys combine is decided inside
        // onKeyedAction.
        onKeyedAction<ScaleAction.ScaleMeasureSystemChanged>(
            key = "ScaleMeasureSystemChanged",
            keyExtractor = MeasureSystemKeyExtractor(),
            handler = MeasurementSystemEffect(this@ScaleStoreFeature)
        )

        // Chat-consent popup views are registered here, apart from the rest of the
        // ScaleChatsConsentAction block further down.
        onAction<ScaleChatsConsentAction.ErrorPopupViewed>(executionPolicy = policy, handler = FlushHandler(this@ScaleStoreFeature))
        onAction<ScaleChatsConsentAction.NoInternetPopupViewed>(executionPolicy = policy, handler = ClearCacheEffect(this@ScaleStoreFeature))
        // A unit reported in an action goes to UpdateDeviceEffect. A unit arriving from the
        // observeMeasureUnits flow is handled separately by ScaleMeasureUnitChangeHandler, which
        // calls scaleMiddleware directly and dispatches nothing.
        onAction<ScaleConnectionState.ScaleMeasurementUnitReceived>(
            executionPolicy = policy,
            handler = UpdateDeviceEffect(this@ScaleStoreFeature)
        )
        onAction<ScaleAction.ScaleBodyExplainerViewed>(executionPolicy = policy, handler = ShowHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.CloseConnectHelpDialogClicked>(
            executionPolicy = policy,
            handler = DeviceUpdateHandler(this@ScaleStoreFeature)
        )
        onAction<ScaleAction.OpenConnectHelpDialogClicked>(
            executionPolicy = policy,
            handler = NavigateHandler(this@ScaleStoreFeature)
        )
        // Bluetooth and location each have a Requested action and a Result action, and each of the
        // four is registered with a different handler.
        onAction<ScaleAction.TryConnectAgainClicked>(executionPolicy = policy, handler = SetUnitsHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.BluetoothEnableRequested>(
            executionPolicy = policy,
            handler = StateSyncHandler(this@ScaleStoreFeature)
        )
        onAction<ScaleAction.LocationEnableRequested>(
            executionPolicy = policy,
            handler = UpdateUserHandler(this@ScaleStoreFeature)
        )
        onAction<ScaleAction.BluetoothEnableResult>(executionPolicy = policy, handler = DeleteHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.LocationEnableResult>(executionPolicy = policy, handler = RemoveDeviceHandler(this@ScaleStoreFeature))
        // Actions for the unusual weigh-ins flow: view, confirm, delete-all and single-entry
        // edits, each with its own handler. DeleteScaleMeasurements from ScaleDataAction is
        // registered among them.
        onAction<ScaleAction.ViewUnusualWeighInsClicked>(executionPolicy = policy, handler = SyncUnitsHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.UnusualSolriLorEntryClicked>(executionPolicy = policy, handler = SaveWeightHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.ConfirmUnusualAllWeighInsAsMineClicked>(executionPolicy = policy, handler = LoadSettingsHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.DeleteAllUnusualWeighInsConfirmResult>(executionPolicy = policy, handler = SaveStepsEffect(this@ScaleStoreFeature))
        onAction<ScaleDataAction.DeleteScaleMeasurements>(executionPolicy = policy, handler = PersistHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.SaveUnusualSolriLorClicked>(executionPolicy = policy, handler = UpdateUserInfoEffect(this@ScaleStoreFeature))
        onAction<ScaleAction.DeleteUnusualSolriLorConfirmResult>(executionPolicy = policy, handler = ComputeHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.UnusualWeighInsListViewed>(executionPolicy = policy, handler = RemoveItemHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.CloseUnusualWeighInsListClicked>(executionPolicy = policy, handler = ResetStoreHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.DeleteAllUnusualWeighInsClicked>(executionPolicy = policy, handler = SaveSettingsEffect(this@ScaleStoreFeature))
        onAction<ScaleAction.DeleteUnusualSolriLorClicked>(executionPolicy = policy, handler = CloseHandler(this@ScaleStoreFeature))
        // Actions for editing manual weight entries: delete confirm, update, open edit, delete and
        // list viewed.
        onAction<ScaleAction.DeleteWeightEntryConfirmResult>(
            executionPolicy = policy,
            handler = AddWeightTapHandler(this@ScaleStoreFeature)
        )
        onAction<ScaleAction.UpdateWeightEntryClicked>(executionPolicy = policy, handler = SaveMeasurementHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.OpenEditWeightEntry>(executionPolicy = policy, handler = UpdateHandler(this@ScaleStoreFeature))
        onAction<ScaleAction.DeleteManualSolriLorClicked>(
            executionPolicy = policy,
            handler = DeleteRecordEffect(this@ScaleStoreFeature)
        )
        onAction<ScaleAction.DetailsWeighInsListViewed>(executionPolicy = policy, handler = SetTwoValuesHandler(this@ScaleStoreFeature))

        // Actions nested in ScaleChatsConsentAction for the chats consent screens. Each handler
        // reaches scaleChatsConsentMiddleware, like every other dependency, through the owner it
        // is given.
        onAction<ScaleChatsConsentAction.AcceptClicked>(executionPolicy = policy, handler = StartSessionEffect(this@ScaleStoreFeature))
        onAction<ScaleChatsConsentAction.DeclineClicked>(executionPolicy = policy, handler = ClearHistoryEffect(this@ScaleStoreFeature))
        onAction<ScaleChatsConsentAction.CheckConsent>(executionPolicy = policy, handler = SubmitHandler(this@ScaleStoreFeature))
        onAction<ScaleChatsConsentAction.OpenConsentScreen>(executionPolicy = policy, handler = ForwardHandler(this@ScaleStoreFeature))
        onAction<ScaleChatsConsentAction.OpenConsentWithdrawScreen>(
            executionPolicy = policy,
            handler = AgreementResetHandler(this@ScaleStoreFeature)
        )
        // These consent actions are top-level imports. The unqualified PrivacyPolicyClicked here
        // is app.scale.action.PrivacyPolicyClicked, a different type from
        // ScaleChatsConsentAction.PrivacyPolicyClicked registered below, and each has its own
        // handler.
        onAction<PrivacyPolicyClicked>(executionPolicy = policy, handler = ConsentPrivacyPolicyEffect(this@ScaleStoreFeature))
        onAction<AcceptConsentClicked>(executionPolicy = policy, handler = LoadHandler2(this@ScaleStoreFeature))
        onAction<CloseConsentClicked>(executionPolicy = policy, handler = SendEventHandler(this@ScaleStoreFeature))
        onAction<ConsentScreenViewed>(executionPolicy = policy, handler = ConnectDeviceEffect(this@ScaleStoreFeature))
        onAction<ConsentCheckboxClicked>(executionPolicy = policy, handler = ActivationSourceHandler(this@ScaleStoreFeature))

        onAction<ScaleChatsConsentAction.ScreenViewed>(
            executionPolicy = policy,
            handler = DeleteMeasurementEffect(this@ScaleStoreFeature)
        )
        onAction<ScaleChatsConsentAction.PrivacyPolicyClicked>(
            executionPolicy = policy,
            handler = RefreshDataEffect(this@ScaleStoreFeature)
        )
        onAction<ScaleChatsConsentAction.SelectAnswerTap>(
            executionPolicy = policy,
            handler = UpdateMeasurementEffect(this@ScaleStoreFeature)
        )
        onAction<ScaleChatsConsentAction.WithdrawScreenViewed>(
            executionPolicy = policy,
            handler = ClearLocalDataEffect(this@ScaleStoreFeature)
        )
        // Returns the receiver builder so that install can hand it straight back.
        return this
    }

    /**
     * With an expression body and defineReducer returning nothing, configure returns Unit and
     * registers on the builder it is given.
     */
    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) = flowMibeRioBuilder.defineReducer()

    /**
     * Each case pairs a predicate on GlobalState with a label string and a block that adds
     * effects. The blocks use three forms: invoking an initializer object on the block, adding a
     * StateHandler with addUnordered, or collecting a scaleMiddleware flow with addCollectEffect.
     * The predicates read different slices of state: launchState, accountState, scaleConnection
     * and scaleFlow.
     */
    private fun ReducerBuilder<GlobalState, ReduxAction>.defineReducer() {
        // The initializer is invoked as a function with the case block as its argument, so it adds
        // its own effects to the block instead of being added as one handler. The same
        // launchState.isReady() predicate guards the last case as well.
        defineStateWithCases({ it.launchState.isReady() }, "onLaunchQrCodeForAnonymousUser") {
            UserPropertiesInitializer(this@ScaleStoreFeature)(this)
        }
        defineStateWithCases({ it.accountState.isLoggedIn() }, "onLaunchQrCodeForLoggedInUser") {
            addUnordered(RefreshUserPropertiesEffect(this@ScaleStoreFeature))
        }
        // The flow is obtained from scaleMiddleware when this block runs. Its element type must be
        // ConnectionState2 to match the handler's type parameter.
        defineStateWithCases({ it.scaleConnection.isEnabled() }, "scaleObserveScaleConnectionStatus") {
            addCollectEffect(scaleMiddleware.observeConnectionState(), ScaleConnectionStatusHandler(this@ScaleStoreFeature))
        }
        // ScaleSearchHandler is attached under the Bluetooth-off condition; its handle calls
        // disconnectScale.
        defineStateWithCases({ it.scaleFlow.shouldDisconnectOnBluetoothOff() }, "scaleDisconnectOnBluetoothDisable") {
            addUnordered(ScaleSearchHandler(this@ScaleStoreFeature))
        }
        // Each emission of the searching-state flow is passed to the handler together with the
        // GlobalState that comes with it.
        defineStateWithCases({ it.scaleFlow.shouldObserveSearching() }, "scaleObserveScaleSearchingStatus") {
            addCollectEffect(scaleMiddleware.observeSearchingState(), ScaleSearchingStatusHandler(this@ScaleStoreFeature))
        }
        defineStateWithCases({ it.scaleFlow.shouldObserveMeasureUnit() }, "scaleObserveScaleMeasurementUnitChange") {
            addCollectEffect(scaleMiddleware.observeMeasureUnits(), ScaleMeasureUnitChangeHandler(this@ScaleStoreFeature))
        }
        // The observeDeviceEvents flow must emit ScaleMeasurementsData to match
        // ForwardMeasurementAction's type parameter.
        defineStateWithCases({ it.scaleFlow.shouldObserveLocalMeasurements() }, "scaleObserveMeasurementsDataFromLocalStore") {
            addCollectEffect(scaleMiddleware.observeDeviceEvents(), ForwardMeasurementAction(this@ScaleStoreFeature))
        }
        // A one-shot handler with no flow. When shouldStartSearch holds, it dispatches a reconnect
        // request.
        defineStateWithCases({ it.scaleFlow.shouldStartSearch() }, "scaleStartSearchAndConnect") {
            addUnordered(ReconnectScaleAction(this@ScaleStoreFeature))
        }
        // Same predicate as the first case, under a different label. LoadedStateInitializer is
        // invoked on the block in the same way as UserPropertiesInitializer.
        defineStateWithCases({ it.launchState.isReady() }, "scaleUpdateUserPropertiesOnScaleBecomingPresent") {
            LoadedStateInitializer(this@ScaleStoreFeature)(this)
        }
    }

    /**
     * Wraps each ScaleMeasurementsData value from the device-events flow in MeasurementsReceived
     * and dispatches it. The execution state is not read.
     */
    private class ForwardMeasurementAction(
        private val owner: ScaleStoreFeature
    ) : EffectHandler<ScaleMeasurementsData, GlobalState> {
        override suspend fun handle(measurements: ScaleMeasurementsData, executionState: GlobalState) {
            owner.actionDispatcher.dispatch(ScaleConnectionState.MeasurementsReceived(measurements))
        }
    }

    /**
     * Ignores the state and dispatches StartSearchAndConnect with
     * ScaleConnectionStrategy.RECONNECT on every run. The strategy is fixed, so this path never
     * requests any other strategy.
     */
    private class ReconnectScaleAction(
        private val owner: ScaleStoreFeature
    ) : StateHandler<GlobalState> {
        override suspend fun handle(state: GlobalState) {
            owner.actionDispatcher.dispatch(
                ScaleConnectionState.StartSearchAndConnect(ScaleConnectionStrategy.RECONNECT)
            )
        }
    }

    class DisconnectScaleOnBluetoothOff(
        private val owner: ScaleStoreFeature
    ) : StateHandler<GlobalState> {
        override suspend fun handle(state: GlobalState) {
            owner.scaleMiddleware.navigateToMeasurementDetails(state.hardwareState.assignedHardwareState)
        }
    }

    /**
     * Translates each ConnectionState2 event into exactly one ScaleConnectionState action. Only
     * Connected carries data across, the belreNia. Connecting and Disconnected map to data-free
     * actions.
     */
    private class ScaleConnectionStatusHandler(
        private val owner: ScaleStoreFeature
    ) : EffectHandler<ConnectionState2, GlobalState> {
        override suspend fun handle(connectionState: ConnectionState2, executionState: GlobalState) {
            val dispatcher = owner.actionDispatcher
            when (connectionState) {
                is ConnectionState2.Connected -> dispatcher.dispatch(
                    ScaleConnectionState.Connected(
                        connectionState.scaleBleDevice
                    )
                )

                is ConnectionState2.Connecting -> dispatcher.dispatch(ScaleConnectionState.Connecting)
                is ConnectionState2.Disconnected -> dispatcher.dispatch(ScaleConnectionState.Disconnected)
            }
        }
    }

    /**
     * Registered under the shouldDisconnectOnBluetoothOff case. It does not read the state and
     * calls disconnectScale on each run.
     */
    private class ScaleSearchHandler(
        private val owner: ScaleStoreFeature
    ) : StateHandler<GlobalState> {
        override suspend fun handle(state: GlobalState) {
            owner.scaleMiddleware.disconnectScale()
        }
    }

    /**
     * Maps the two SearchState types to two actions without payload: IdleState becomes
     * SearchStopped and SearchingState becomes Searching.
     */
    private class ScaleSearchingStatusHandler(
        private val owner: ScaleStoreFeature
    ) : EffectHandler<SearchState, GlobalState> {
        override suspend fun handle(searchState: SearchState, executionState: GlobalState) {
            val dispatcher = owner.actionDispatcher
            when (searchState) {
                is SearchState.IdleState -> dispatcher.dispatch(ScaleConnectionState.SearchStopped)
                is SearchState.SearchingState -> dispatcher.dispatch(ScaleConnectionState.Searching)
            }
        }
    }

    private class ScaleMeasureUnitChangeHandler(
        private val owner: ScaleStoreFeature
    ) : EffectHandler<ScaleMeasureUnit, GlobalState> {
        /**
         * Passes the emitted unit as measureToSet and the user's measurementSystem, taken from the
         * executionState that came with that emission, as measureUnits. If the user's system
         * changes between emissions, each call uses the value from its own emission.
         */
        override suspend fun handle(measureUnit: ScaleMeasureUnit, executionState: GlobalState) {
            owner.scaleMiddleware.convertMeasurement(
                measureToSet = measureUnit,
                measureUnits = executionState.userState.measurementSystem
            )
        }
    }
}
