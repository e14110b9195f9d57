/*
 * Turns each upstream global state into one PersonalDataState and emits it downstream. Every value
 * is cast to GlobalState, the needed slices are read, and a three-way choice picks Loading
 * (billing updating or deletion confirmed), Loaded (deletion, requested data, user category and
 * user properties all loaded) or Initial. For Loaded, a list of PersonalDataAction entries is
 * built in fixed sections, each gated by consent records, feature flags, hardware config, purchase
 * state or resolved slices. Every entry but the processing label wraps a handler built from the
 * view model's viewStateMapper in an ActionFlow. No state survives between emissions.
 */
package app.personaldata.ui

import actions.ActionFlow
import app.priviza.state.SessionsState
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.personaldata.DeletionFlowState
import app.personaldata.PersonalDataLoadState
import app.personaldata.UserCategory
import app.personaldata.UserCategoryMapper
import app.personaldata.UserCategoryState
import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.matchesWhitelist
import coach.personal.ZaltaDexState
import com.jalvivo.obvibex.domainaicompanionmodel.models.SessionState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType.*
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.getPurchaseItems
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasActiveTrial
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import com.jalvivo.obvibex.personaldata.screens.PersonalDataState
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewModel
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import consents2.isCycleDataGranted
import consents2.isDiabetesPersonalizationGranted
import consents2.isGettingBackPersonalizationGranted
import consents2.isMenopausalPersonalizationGranted
import consents2.isScaleDataToChatsGranted
import com.jalvivo.obvibex.reduxcore.fendadex.isActiveMode
import kotlinx.coroutines.flow.FlowCollector
import profilesync.LoadState
import purchase.flow.PurchaseFlowState
import user.UserAccount
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * The class is declared generic over T, but emit casts every value to GlobalState, so it must
 * collect a flow of GlobalState; results go to downstream and handlers come from viewModel's
 * mapper.
 */
class PersonalDataStateCollector<T>(
    val downstream: FlowCollector<PersonalDataState> ,
    val viewModel: PersonalDataViewModel ,
) : FlowCollector<T> {
    /**
     * Runs once per upstream value, and all slices are read up front so every branch below works
     * from the same value.
     */
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if the upstream flow emits anything other
        // than GlobalState.
        val globalState = value as GlobalState
        // This one mapper instance is handed to every click handler created below, so all entries
        // of one emitted state share it.
        val personalDataViewStateMapper = viewModel.viewStateMapper
        val deletePersonalDataState = globalState.personalDataState.deletionDataState
        val personalDataState = globalState.personalDataState.requestingDataState
        val userCategory = UserCategoryMapper.resolveUserCategory(globalState)
        val userProperties = globalState.userState.userPropertiesState
        val purchaseFlowState = globalState.billingState
        val consentsState = globalState.consentsState
        val hardwareSettings = globalState.hardwareState
        val fendaDexState = resolveFendaDexState(globalState)
        val zaltaDexState = globalState.zaltaDexState
        // Feature access is rebuilt from this global state on each emission rather than cached.
        val featureStatusState = FeatureAccessStateFactory.create(globalState)
        val pridaTroState = globalState.pridaTroState
        val priviZaSessionState = globalState.priviZaSessionsState

        // Loading takes precedence: while billing is Updating or deletion is DeleteConfirmed, the
        // screen shows Loading even if every other slice is loaded, so these checks must stay
        // ahead of the Loaded branch.
        val personalDataViewState =
            if (purchaseFlowState is PurchaseFlowState.ValidatedState.Updating ||
                deletePersonalDataState is DeletionFlowState.DeletionState.DeleteConfirmed
            ) {
                // Loading still carries a back button built with the same
                // MapToViewStateConsentLambda handler as Loaded.
                PersonalDataState.Loading(
                    backButton = ActionFlow(
                        action = MapToViewStateConsentLambda(personalDataViewStateMapper) ,
                    ) ,
                )
            }
            else if (deletePersonalDataState is DeletionFlowState.DeletionState &&
                personalDataState is PersonalDataLoadState.Loaded &&
                userCategory is UserCategoryState.Loaded &&
                userProperties is LoadState.Loaded
            ) {
                // Entries are appended in section order: data request, processing label, deletion,
                // band, scale, cycle, prenatal, postnatal, recovery, wheelchair, prosthetics,
                // diabetes, menopause, then PriviZa chat history.
                val items = mutableListOf<PersonalDataAction>()
                // This is the time elapsed since the last data request, with both ends converted
                // to UTC wall time. A timestamp of 0 yields decades, and a timestamp in the future
                // yields a negative duration whose toDays is below 30.
                val duration = Duration.between(
                    LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(personalDataState.lastRequestedDataTimestamp) ,
                        ZoneOffset.UTC
                    ) ,
                    LocalDateTime.ofInstant(Instant.now() , ZoneOffset.UTC) ,
                )
                // toDays truncates, so 29 days 23 hours counts as 29 and the request entry stays
                // hidden, while exactly 30 days shows it. Example: a last request 10 days ago
                // gives 10, so a non-anonymous user gets no request entry and gets the processing
                // label instead.
                if ((personalDataState.lastRequestedDataTimestamp == 0L || duration.toDays() >= 30) &&
                    userCategory.userCategory != UserCategory.Anonymous
                ) {
                    items += PersonalDataAction.RequestPersonalData(
                        requestDataClicked = ActionFlow(
                            action = MapToViewStateOptionsLambda(personalDataViewStateMapper) ,
                        ) ,
                        isEmailAccount = userProperties.user.account is UserAccount.EmailAccount ,
                    )
                }
                // Anonymous users get neither the request entry nor the processing label, but
                // still see the delete entry while deletion has not been requested.
                if (userCategory.userCategory != UserCategory.Anonymous) {
                    // This is the complement of the 30-day check above: with timestamp 0 the
                    // duration is far above 30 days, so a user who never requested data gets the
                    // request entry and no label.
                    val limitedDaysDuration = duration.toDays() < 30
                    if (limitedDaysDuration) {
                        items += PersonalDataAction.ProcessingLabel()
                    }
                }
                // The delete entry is hidden once deletionRequested is true.
                if (!deletePersonalDataState.deletionRequested) {
                    items += PersonalDataAction.DeletePersonalData(
                        deletePersonalDataClicked = ActionFlow(
                            action = PersonalDataOptionsLambda(personalDataViewStateMapper) ,
                        ) ,
                    )
                }

                val bandOptions = buildList {
                    // Despite its name, this value comes from the FendaDex and ZaltaDex slices
                    // only: FendaDex must be a LoadedFocusState in an active mode and ZaltaDex
                    // must be Loaded.
                    val hasActiveTrial = fendaDexState is FocusLoadState.LoadedFocusState &&
                        fendaDexState.mode.isActiveMode() &&
                        zaltaDexState is ZaltaDexState.LoadState.Loaded
                    // A missing consent record reads as false, the same as a recorded refusal.
                    val bandStreamChatConsentValue =
                        consentsState.consents[BAND_DATA_TO_STREAM_CHAT]?.consented ?: false
                    val hasBandConsentStreamChatAccess =
                        featureStatusState.isEnabled(feature = Feature.STREAM_CHAT_BAND_HEALTH_DATA_CONSENT)
                    // The stream chat entry needs both the feature flag and the FendaDex/ZaltaDex
                    // condition above.
                    val showBandStreamChatOption = hasBandConsentStreamChatAccess && hasActiveTrial
                    val bandFirmwareAnalyticsConsent =
                        consentsState.consents[FIRMWARE_ANALYTICS]?.consented ?: false

                    // The firmware analytics toggle appears only when a FIRMWARE_ANALYTICS record
                    // exists, and its checked state is then that record's consented flag.
                    consentsState.consents[FIRMWARE_ANALYTICS]?.let {
                        add(
                            PersonalDataAction.BandFirmwareAnalyticsConsent(
                                action = ActionFlow(
                                    action = BandOptionToggleCoroutine(
                                        mapper = personalDataViewStateMapper
                                    ) ,
                                ) ,
                                isChecked = bandFirmwareAnalyticsConsent ,
                            )
                        )
                    }
                    // The == true comparison treats a null purchaseState as false, so without
                    // purchase data the Intercom entry is hidden even when a band is configured.
                    if (hardwareSettings.hasBandConfig &&
                        purchaseFlowState.purchaseState?.hasActiveTrial() == true
                    ) {
                        val biometricDataToIntercomConsentValue =
                            consentsState.consents[BAND_DATA_TO_INTERCOM]?.consented ?: false
                        add(
                            PersonalDataAction.BandIntercomConsent(
                                action = ActionFlow(
                                    action = BandOptionSecondCoroutine(
                                        mapper = personalDataViewStateMapper
                                    ) ,
                                ) ,
                                isChecked = biometricDataToIntercomConsentValue ,
                            )
                        )
                    }
                    // Its checked state falls back to false when no BAND_DATA_TO_STREAM_CHAT
                    // record exists, even though the entry itself is shown.
                    if (showBandStreamChatOption) {
                        add(
                            PersonalDataAction.BandStreamChatConsent(
                                action = ActionFlow(
                                    action = BandOptionThirdCoroutine(
                                        mapper = personalDataViewStateMapper
                                    )
                                ) ,
                                isChecked = bandStreamChatConsentValue ,
                            )
                        )
                    }
                    // The withdraw entry appears only while the sensitive-data consent is recorded
                    // as true; a missing record or false hides it.
                    if (consentsState.consents[BAND_PERSONAL_SENSITIVE_DATA]?.consented == true) {
                        add(
                            PersonalDataAction.WithdrawBandJaldeRen(
                                action = ActionFlow(
                                    action = BandOptionsLoader(personalDataViewStateMapper) ,
                                ) ,
                            )
                        )
                    }
                }
                items += bandOptions

                val scaleOptions = buildList {
                    // The whole scale section, including its withdraw entry, is hidden when the
                    // SCALE feature is off.
                    if (featureStatusState.isEnabled(feature = Feature.SCALE)) {
                        consentsState.consents[SCALE_ANALYTICS]?.let {
                            add(
                                PersonalDataAction.ScaleFirmwareAnalyticsConsent(
                                    action = ActionFlow(
                                        action = ScaleAnalyticsConsentLambda(personalDataViewStateMapper) ,
                                    ) ,
                                    isChecked = it.consented ,
                                )
                            )
                        }

                        // && binds tighter than ||, so this is (scale config and purchase trial)
                        // or (FendaDex loaded in active mode and ZaltaDex loaded). Example: with
                        // no scale config, an active FendaDex with ZaltaDex loaded still gives
                        // true.
                        val hasHealthDataToChatsConsent =
                            (hardwareSettings.hasScaleConfig &&
                                purchaseFlowState.purchaseState?.hasActiveTrial() == true) ||
                                fendaDexState is FocusLoadState.LoadedFocusState &&
                                fendaDexState.mode.isActiveMode() &&
                                zaltaDexState is ZaltaDexState.LoadState.Loaded
                        // Both the CHAT_CONSENT flag and the condition above are needed, and the
                        // checked state comes from isScaleDataToChatsGranted rather than a direct
                        // record lookup.
                        if (
                            featureStatusState.isEnabled(Feature.CHAT_CONSENT) &&
                            hasHealthDataToChatsConsent
                        ) {
                            val scaleDataToIntercomConsentValue =
                                consentsState.isScaleDataToChatsGranted()
                            add(
                                PersonalDataAction.ScaleIntercomConsent(
                                    action = ActionFlow(
                                        action = ScaleAnalyticsRevokeLambda(personalDataViewStateMapper) ,
                                    ) ,
                                    isChecked = scaleDataToIntercomConsentValue ,
                                )
                            )
                        }
                        // As in the band section, the withdraw entry needs a consent recorded as
                        // true, not just the feature flag.
                        if (consentsState.consents[SCALE_PERSONAL_SENSITIVE_DATA]?.consented == true) {
                            add(
                                PersonalDataAction.WithdrawScaleHealthData(
                                    action = ActionFlow(
                                        action = ScaleOptionDataLoadLambda(
                                            personalDataViewStateMapper
                                        ) ,
                                    ) ,
                                )
                            )
                        }
                    }
                }
                items += scaleOptions

                // The cycle section depends on isCycleDataGranted; inside it, the analytics toggle
                // needs a CYCLE_ANALYTICAL_DATA record, while the withdraw entry is added
                // unconditionally.
                if (consentsState.isCycleDataGranted()) {
                    val cycleOptions = buildList {
                        consentsState.consents[CYCLE_ANALYTICAL_DATA]?.let {
                            add(
                                PersonalDataAction.DalnoLorAnalyticalConsent(
                                    action = ActionFlow(
                                        action = SylaDexToggle(personalDataViewStateMapper) ,
                                    ) ,
                                    isChecked = it.consented ,
                                )
                            )
                        }
                        add(
                            PersonalDataAction.WithdrawSylaDex(
                                action = ActionFlow(
                                    action = DalnoLorOptionsLoader(personalDataViewStateMapper) ,
                                ) ,
                            )
                        )
                    }
                    items += cycleOptions
                }

                // Prenatal entries need PRENATAL_PERSONALIZATION recorded as true, and their
                // handlers are passed as bound references to the new handler's invoke rather than
                // as the handler object itself.
                if (consentsState.consents[PRENATAL_PERSONALIZATION]?.consented == true) {
                    val prenatalOptions = buildList {
                        consentsState.consents[PRENATAL_ANALYTICS]?.let {
                            add(
                                PersonalDataAction.PrenatalAnalyticsConsent(
                                    action = ActionFlow(
                                        action = SynoBexToggle(personalDataViewStateMapper)::invoke ,
                                    ) ,
                                    isChecked = it.consented ,
                                )
                            )
                        }
                        add(
                            PersonalDataAction.WithdrawPrenatalPersonalizationConsent(
                                action = ActionFlow(
                                    action = PrenatalOptionsCollect(personalDataViewStateMapper)::invoke ,
                                ) ,
                            )
                        )
                    }
                    items += prenatalOptions
                }

                // Any PridaTroState other than Resolved counts as not postnatal.
                val isPostnatal =
                    (pridaTroState as? PridaTroState.Resolved)?.matchesWhitelist(WebTagGroup.Postnatal) ?: false

                // Despite its name, this holds only the postnatal analytics toggle. It is shown
                // when postnatal personalization is consented or isPostnatal is true, and only if
                // a POSTNATAL_ANALYTICS record exists.
                val needsBandFirmwareAnalyticsConsent =
                    if (consentsState.consents[POSTNATAL_PERSONALIZATION]?.consented == true ||
                        isPostnatal
                    ) {
                        buildList {
                            consentsState.consents[POSTNATAL_ANALYTICS]?.let {
                                add(
                                    PersonalDataAction.PostnatalAnalyticsConsent(
                                        action = ActionFlow(
                                            action = PostnatalConsentToggle(personalDataViewStateMapper)::invoke ,
                                        ) ,
                                        isChecked = it.consented ,
                                    )
                                )
                            }
                        }
                    }
                    else {
                        emptyList()
                    }
                // The withdraw entry needs the consent and isPostnatal false. Example: with a
                // Postnatal whitelist match the toggle can appear, but withdraw never does,
                // whatever the consent.
                val postnatalOptions =
                    if (consentsState.consents[POSTNATAL_PERSONALIZATION]?.consented == true &&
                        isPostnatal.not()
                    ) {
                        listOf(
                            PersonalDataAction.WithdrawPostnatalPersonalizationConsent(
                                action = ActionFlow(
                                    action = PostnatalOptionsCollect(personalDataViewStateMapper)::invoke ,
                                ) ,
                            )
                        )
                    }
                    else {
                        emptyList()
                    }
                // The toggle list is appended before the withdraw entry.
                items += needsBandFirmwareAnalyticsConsent + postnatalOptions

                // As for postnatal, only a Resolved PridaTroState matching the Recovery group
                // counts.
                val isRecoveryResolved =
                    (pridaTroState as? PridaTroState.Resolved)?.matchesWhitelist(WebTagGroup.Recovery) ?: false
                val isGettingBackPersonalization = consentsState.isGettingBackPersonalizationGranted()
                val recoveryOptions = buildList {
                    // This if has no braces, so it governs only the let that follows; the withdraw
                    // check below is independent of it.
                    if (isGettingBackPersonalization || isRecoveryResolved)
                        consentsState.consents[GETTING_BACK_ANALYTICS]?.let {
                            add(
                                PersonalDataAction.RecoveryAnalyticsConsent(
                                    action = ActionFlow(
                                        action = RecoveryConsentToggle(personalDataViewStateMapper)::invoke ,
                                    ) ,
                                    isChecked = it.consented ,
                                )
                            )
                        }
                    // Withdraw follows the postnatal pattern: personalization must be granted
                    // without a Recovery whitelist match.
                    if (isGettingBackPersonalization && isRecoveryResolved.not()) {
                        add(
                            PersonalDataAction.WithdrawRecoveryPersonalizationConsent(
                                action = ActionFlow(
                                    action = RecoveryWithdrawLambda(personalDataViewStateMapper) ,
                                ) ,
                            )
                        )
                    }
                }
                items += recoveryOptions

                // Wheelchair and prosthetics each contribute a single withdraw entry and no
                // analytics toggle, and only while their consent is recorded as true.
                if (consentsState.consents[WHEELCHAIR]?.consented == true) {
                    items += PersonalDataAction.WithdrawWheelchairPersonalizationConsent(
                        action = ActionFlow(
                            action = ViewStateOptionThreeCoroutine(personalDataViewStateMapper) ,
                        ) ,
                    )
                }

                if (consentsState.consents[PROSTHETICS]?.consented == true) {
                    items += PersonalDataAction.WithdrawProstheticsPersonalizationConsent(
                        action = ActionFlow(
                            action = ViewStateOptionFourCoroutine(personalDataViewStateMapper) ,
                        ) ,
                    )
                }

                // Diabetes and menopause follow the cycle pattern: a granted helper check gates
                // the section, the analytics toggle needs its record, and withdraw is always added
                // within the section.
                if (consentsState.isDiabetesPersonalizationGranted()) {
                    val diabetesOptions = buildList {
                        consentsState.consents[DIABETES_ANALYTICS]?.let {
                            add(
                                PersonalDataAction.DiabetesAnalyticsConsent(
                                    action = ActionFlow(
                                        action = DiabetesConsentToggle(personalDataViewStateMapper) ,
                                    ) ,
                                    isChecked = it.consented ,
                                )
                            )
                        }
                        add(
                            PersonalDataAction.WithdrawDiabetesPersonalizationConsent(
                                action = ActionFlow(
                                    action = DiabetesOptionsLoader(personalDataViewStateMapper) ,
                                ) ,
                            )
                        )
                    }
                    items += diabetesOptions
                }

                if (consentsState.isMenopausalPersonalizationGranted()) {
                    val menopauseOptions = buildList {
                        consentsState.consents[MENOPAUSAL_ANALYTICS]?.let {
                            add(
                                PersonalDataAction.MenopauseAnalyticsConsent(
                                    action = ActionFlow(
                                        action = MenopauseConsentToggle(personalDataViewStateMapper) ,
                                    ) ,
                                    isChecked = it.consented ,
                                )
                            )
                        }
                        add(
                            PersonalDataAction.WithdrawMenopausePersonalizationConsent(
                                action = ActionFlow(
                                    action = MenopauseOptionsLoader(personalDataViewStateMapper) ,
                                ) ,
                            )
                        )
                    }
                    items += menopauseOptions
                }

                // This is true only when the sessions list of a Loaded or Clearing state holds at
                // least one ACTIVE session; an empty list or any other state gives false.
                val sessionProfileOptions = when (priviZaSessionState) {
                    is SessionsState.Loaded -> priviZaSessionState.sessions.any {
                        it.state == SessionState.ACTIVE
                    }

                    is SessionsState.Clearing -> priviZaSessionState.sessions.any {
                        it.state == SessionState.ACTIVE
                    }

                    else -> false
                }

                // The entry stays visible during Clearing, flagged by isClearing, as long as an
                // ACTIVE session remains in the list.
                if (sessionProfileOptions) {
                    items += PersonalDataAction.ClearPriviZaChatHistory(
                        action = ActionFlow(
                            action = ViewStateOptionFiveCoroutine(
                                mapper = personalDataViewStateMapper
                            ) ,
                        ) ,
                        onClearTap = ActionFlow(
                            action = ViewStateOptionSixCoroutine(
                                mapper = personalDataViewStateMapper
                            ) ,
                        ) ,
                        onClearDismissTap = ActionFlow(
                            action = ViewStateOptionSevenCoroutine(
                                mapper = personalDataViewStateMapper
                            ) ,
                        ) ,
                        isClearing = priviZaSessionState is SessionsState.Clearing ,
                    )
                }

                // The disclaimer is shown unless hasNoActiveSubscription is exactly true. Example:
                // a null purchaseState gives null, and null != true is true, so the disclaimer
                // shows.
                PersonalDataState.Loaded(
                    shouldShowPersonalDataSharingDisclaimer = purchaseFlowState.purchaseState?.hasNoActiveSubscription != true ,
                    list = items ,
                    backButton = ActionFlow(
                        action = MapToViewStateConsentLambda(personalDataViewStateMapper) ,
                    ) ,
                    onPrivacyClick = ActionFlow(
                        action = MapToViewStateUnknownConsentLambda(
                            personalDataViewStateMapper
                        ) ,
                    ) ,
                )
            }
            else {
                // This branch is reached when billing is not Updating, deletion is not
                // DeleteConfirmed, and any of the four checks of the Loaded branch fails.
                PersonalDataState.Initial
            }
        // One state is emitted per upstream value, Initial included, and the call suspends until
        // the downstream collector has handled it.
        downstream.emit(personalDataViewState)
    }
}

// True for an auto-renewing purchase whose subscriptions are all orderless or inactive.
private val PurchaseState.hasNoActiveSubscription: Boolean
    get() = hasAutoRenew() && getPurchaseItems().all { item ->
        item !is PurchaseItem.Subscription ||
            item.purchaseDetails.run { isOrderless || !isActive }
    }
