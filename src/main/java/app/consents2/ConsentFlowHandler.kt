/*
 * Handles the user's choices on the consent screens: accepting, declining, withdrawing or keeping
 * a consent, and opening the privacy policy. Accept and withdraw first check the network. They
 * then dispatch a `ConsentsAction` whose `onSuccess` callback shows a confirmation snackbar, runs
 * any per-type cleanup action and returns to the navigator root. Withdrawal spans three calls:
 * `clearConsent` logs the confirmation screen view, then either `updateConsent` (withdraw) or
 * `keepConsent` (keep) logs the answer. Most analytics fire only for types in
 * `ConsentTypeLists.restrictedConsentTypes`, plus diabetes, menopausal and the two cycle types on
 * the withdraw path. The class holds no mutable state; every collaborator is passed to the
 * constructor.
 */
package app.consents2

import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType.*
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.consents.ProvideConsentResult
import com.jalvivo.obvibex.reduxcore.consents.WithdrawConsentResult
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.workoutme.R
import app.band.state.BraceletsState
import analytics.bracelet.BandAction2 as BandAction
import analytics.bracelet.DeviceAction
import app.scale.action.BelreNiaAction
import deactivation.DeactivationScenario
import app.profile.redux.ResetEltaLio
import app.insights2.ConsentWithdrawConfirmTapEvent
import app.insights2.ConsentWithdrawConfirmViewEvent
import consent.analytics.ConsentEventTracker
import consentsanalytics.consentToEventKey
import consentsanalytics.consentToWithdrawKey
import consentsanalytics.consentTypeToKey
import consentsanalytics.optionalBoolToText
import consentsanalytics.withdrawResultToKey
import app.consent.nav.ConsentRouter
import app.connectivity.contract.ConnectivityMonitor
import app.analytics.profile.ConsentScreenViewEvent
import app.analytics.profile.ConsentWithdrawConfirmViewEvent as ConsentWithdrawScreenViewEvent
import app.analytics.profile.PrivacyPolicyOpenEvent
import hardware.state.HardwareState
import app.locale.formatting.LocalizedStrings
import app.mealplan3.DietOnboardingAction
import app.redux.ActionDispatcher
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import middleware.ManagePersonalDataActions as ConsentFlow

/**
 * Implements `ConsentFlow`, which is `ManagePersonalDataActions` imported under another name.
 * Consent changes go through `actionDispatcher`, snackbars through `uiEffectDispatcher`, and
 * navigation through `coordinator`.
 */
internal class ConsentFlowHandler(
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val localizationProvider: LocalizedStrings,
    private val connectivityManager: ConnectivityMonitor,
    private val coordinator: ConsentRouter,
    private val analytics: ConsentEventTracker,
) : ConsentFlow {


    /**
     * Runs from the `onSuccess` of `AcceptConsentNew`. Only three types have a message; any other
     * type returns early, so it gets neither a snackbar nor navigation to the root.
     */
    private suspend fun showProvideConsentSuccess(type: ConsentType) {
        val message = when (type) {
            ConsentType.BAND_DATA_TO_STREAM_CHAT -> R.string.consent_stream_chat_confirmation_message_ft
            ConsentType.BAND_DATA_TO_INTERCOM -> R.string.manage_your_data_provide_intercom_consent_popup_ft
            ConsentType.SCALE_DATA_TO_CHATS -> R.string.scale_chats_consent_success_popup
            else -> return
        }.let { resId -> localizationProvider.getString(resId) }

        // The snackbar is emitted before navigating, so it is shown over the root screen that
        // opens next.
        uiEffectDispatcher.emitEffect(TextSnackbar(title = message, icon = R.drawable.ic_checkbox_fill))
        coordinator.openNavigatorRoot()
    }

    /**
     * Runs from the `onSuccess` of `WithdrawConsentNew` with the type the user chose, not each
     * type in the withdrawn list. For example, withdrawing `CYCLE_DATA` also removes
     * `CYCLE_ANALYTICAL_DATA` but shows only the `CYCLE_DATA` message. A type missing from this
     * `when` returns early, with no snackbar and no navigation.
     */
    private suspend fun showWithdrawConsentSuccess(consentType: ConsentType) {
        val message = when (consentType) {
            ConsentType.CYCLE_DATA -> R.string.manage_your_data_withdraw_cycle_tracking_data_success_notification
            ConsentType.CYCLE_ANALYTICAL_DATA -> R.string.manage_your_data_withdraw_cycle_tracking_analytical_data_success_notification
            ConsentType.BAND_DATA_TO_STREAM_CHAT -> R.string.manage_your_data_withdraw_with_personal_coach_popup_ft
            ConsentType.BAND_DATA_TO_INTERCOM -> R.string.manage_your_data_withdraw_intercom_consent_popup_ft
            ConsentType.SCALE_DATA_TO_CHATS -> R.string.scale_chats_consent_withdraw_success_popup
            ConsentType.FIRMWARE_ANALYTICS -> R.string.manage_your_data_firmware_analytics_consent_popup_ft
            ConsentType.GETTING_BACK_PERSONALIZATION -> R.string.manage_data_recovery_personalization_consent_popup
            ConsentType.PRENATAL_PERSONALIZATION -> R.string.manage_data_prenatal_personalization_consent_popup
            ConsentType.POSTNATAL_PERSONALIZATION -> R.string.manage_data_postnatal_personalization_consent_popup
            ConsentType.WHEELCHAIR -> R.string.manage_data_wheelchair_personalization_consent_popup
            ConsentType.PROSTHETICS -> R.string.manage_data_prosthetics_personalization_consent_popup
            ConsentType.DIABETES_PERSONALIZATION -> R.string.diabetes_personalization_withdraw_success_message
            ConsentType.MENOPAUSAL_PERSONALIZATION -> R.string.menopause_personalization_withdraw_success_message
            ConsentType.BAND_PERSONAL_SENSITIVE_DATA -> R.string.manage_your_data_withdraw_popup_confirmation_ft
            ConsentType.SCALE_PERSONAL_SENSITIVE_DATA -> R.string.manage_your_data_scale_withdraw_popup_confirmation
            ConsentType.SCALE_ANALYTICS -> R.string.manage_your_data_scale_firmware_analytics_consent_popup
            ConsentType.GETTING_BACK_ANALYTICS -> R.string.manage_data_recovery_analytics_consent_popup
            ConsentType.PRENATAL_ANALYTICS -> R.string.manage_data_prenatal_analytics_consent_popup
            ConsentType.POSTNATAL_ANALYTICS -> R.string.manage_data_postnatal_analytics_consent_popup
            ConsentType.DIABETES_ANALYTICS -> R.string.diabetes_analytical_withdraw_success_message_updated
            ConsentType.MENOPAUSAL_ANALYTICS -> R.string.menopause_analytical_withdraw_success_message
            else -> return
        }.let { resId -> localizationProvider.getString(resId) }

        uiEffectDispatcher.emitEffect(TextSnackbar(title = message, icon = R.drawable.ic_checkbox_fill))
        // Per-type cleanup after the message. Every branch ends in `openNavigatorRoot`. Types that
        // have a message but no branch here, such as the band and scale sensitive-data types, go
        // to the `else` branch and only navigate.
        when (consentType) {
            // `updateConsent` withdraws `CYCLE_DATA` together with `CYCLE_ANALYTICAL_DATA`, so
            // both types are passed to `trackConsentSeen` here before the `DalnoLor` state is
            // reset.
            ConsentType.CYCLE_DATA -> {
                analytics.trackConsentSeen(ConsentType.CYCLE_ANALYTICAL_DATA)
                analytics.trackConsentSeen(consentType)
                actionDispatcher.dispatch(DalnoLorAction.ResetDalnoLorState)
                coordinator.openNavigatorRoot()
            }

            ConsentType.CYCLE_ANALYTICAL_DATA -> {
                analytics.trackConsentSeen(consentType)
                coordinator.openNavigatorRoot()
            }

            // Reached only when `FIRMWARE_ANALYTICS` is withdrawn on its own. When it is withdrawn
            // as part of `BAND_PERSONAL_SENSITIVE_DATA`, this method receives the sensitive-data
            // type instead, so the band local store is not cleared here.
            ConsentType.FIRMWARE_ANALYTICS -> {
                actionDispatcher.dispatch(BandAction.LocalStoreAction.Clear)
                coordinator.openNavigatorRoot()
            }

            // The five body-personalization types share the same cleanup: `finishCaching` on the
            // analytics tracker, then dispatching `ResetEltaLio`.
            ConsentType.GETTING_BACK_PERSONALIZATION,
            ConsentType.PRENATAL_PERSONALIZATION,
            ConsentType.POSTNATAL_PERSONALIZATION,
            ConsentType.WHEELCHAIR,
            ConsentType.PROSTHETICS,
            -> {
                analytics.analyticsTracker.finishCaching()
                actionDispatcher.dispatch(ResetEltaLio)
                coordinator.openNavigatorRoot()
            }

            // The revoked type is passed on so diet onboarding can tell diabetes apart from
            // menopausal.
            ConsentType.DIABETES_PERSONALIZATION,
            ConsentType.MENOPAUSAL_PERSONALIZATION,
            -> {
                actionDispatcher.dispatch(DietOnboardingAction.ConsentRevoked(consentType))
                coordinator.openNavigatorRoot()
            }

            else -> coordinator.openNavigatorRoot()
        }
    }

    /**
     * The `AGREE` result is logged before the connectivity check, so it is recorded even when the
     * attempt then fails offline.
     */
    override suspend fun acceptConsent(consentType: ConsentType) {
        if (consentType in ConsentTypeLists.restrictedConsentTypes) {
            analytics.trackProvideResult(consentType, ProvideConsentResult.AGREE)
        }
        // When online, a single-type `AcceptConsentNew` is dispatched. Its `onError` only logs the
        // error for restricted types; nothing is shown to the user from here.
        if (connectivityManager.isNetworkAvailable) {
            actionDispatcher.dispatch(
                ConsentsAction.AcceptConsentNew(
                    consents = listOf(consentType),
                    onSuccess = { showProvideConsentSuccess(consentType) },
                    onError = { _, error ->
                        if (consentType in ConsentTypeLists.restrictedConsentTypes) analytics.trackProvideError(
                            error,
                            consentType
                        )
                    },
                )
            )
        } else {
            // When offline, no action is dispatched. The user gets a no-internet snackbar, and
            // restricted types also log a `NETWORK` error.
            uiEffectDispatcher.emitEffect(
                TextSnackbar(
                    title = localizationProvider.getString(R.string.error_no_internet_title),
                    icon = R.drawable.ic_internet_error,
                )
            )
            if (consentType in ConsentTypeLists.restrictedConsentTypes) {
                analytics.trackProvideError(ErrorType.NETWORK, consentType)
            }
        }
    }

    /**
     * Always opens the privacy policy, whatever the consent type. The type only chooses the
     * analytics screen name, and only restricted types are logged.
     */
    override suspend fun openPrivacyPolicy(consentType: ConsentType) {
        if (consentType in ConsentTypeLists.restrictedConsentTypes) {
            analytics.analyticsTracker.track(
                PrivacyPolicyOpenEvent(
                    screenName = consentType.consentToEventKey(),
                    policyType = "privacy_policy",
                ),
                null,
            )
        }
        coordinator.openPolicy(PolicyType.PRIVACY_POLICY)
    }

    /**
     * Only logs a screen view for restricted types. For any other type this method does nothing.
     */
    override suspend fun handleConsent(consentType: ConsentType) {
        if (consentType in ConsentTypeLists.restrictedConsentTypes) {
            analytics.analyticsTracker.track(
                ConsentScreenViewEvent(
                    consentType = consentType.consentToEventKey(),
                    screenName = consentType.consentTypeToKey(),
                ),
                null,
            )
        }
    }

    /**
     * Logs that the withdraw confirmation was shown; it changes no consent. `when` takes the first
     * matching branch, so the cycle branches run only for types that fail the first condition.
     * Types that match no branch log nothing.
     */
    override suspend fun clearConsent(
        consentType: ConsentType,
        braceletsState: BraceletsState,
        hardwareState: HardwareState,
    ) {
        when {
            consentType in ConsentTypeLists.restrictedConsentTypes ||
                consentType.isDiabetes() || consentType.isMenopausal() -> {
                // `isConnected` is evaluated only on this branch and reported as text through
                // `optionalBoolToText`.
                val hasConnectedDevice = braceletsState.isConnected(hardwareState)
                analytics.analyticsTracker.track(
                    ConsentWithdrawScreenViewEvent(
                        screenName = consentType.consentToWithdrawKey(),
                        consentType = consentType.consentTypeToKey(),
                        bandConnected = hasConnectedDevice.optionalBoolToText(),
                    ),
                    null,
                )
            }

            // The cycle types use fixed event keys instead of the `consentsanalytics` key helpers.
            consentType == ConsentType.CYCLE_DATA -> {
                analytics.analyticsTracker.track(
                    ConsentWithdrawConfirmViewEvent(
                        consentType = "insights_consent_withdraw",
                        screenName = "ft_consent",
                    ),
                    null,
                )
            }

            consentType == ConsentType.CYCLE_ANALYTICAL_DATA -> {
                analytics.analyticsTracker.track(
                    ConsentWithdrawConfirmViewEvent(
                        consentType = "insights_consent_analytics_withdraw",
                        screenName = "insights_analytics_consent",
                    ),
                    null,
                )
            }
        }
    }

    /**
     * Called when the user confirms a withdrawal. The steps run in this order: log `WITHDRAW`,
     * check the network, handle device deactivation, build the list of consents to withdraw, then
     * dispatch. Because analytics run first, the answer is logged even when the withdrawal stops
     * offline.
     */
    override suspend fun updateConsent(
        consentType: ConsentType,
        hardwareState: HardwareState,
        consentsState: ConsentsState,
        braceletsState: BraceletsState,
    ) {
        when {
            consentType in ConsentTypeLists.restrictedConsentTypes ||
                consentType.isDiabetes() || consentType.isMenopausal() -> {
                val hasConnectedDevice = braceletsState.isConnected(hardwareState)
                // The device-connection result is passed as `saveAnswer`.
                analytics.trackWithdrawResult(
                    saveAnswer = hasConnectedDevice,
                    result = WithdrawConsentResult.WITHDRAW,
                    consentType = consentType,
                )
            }

            consentType == ConsentType.CYCLE_DATA -> {
                analytics.analyticsTracker.track(
                    ConsentWithdrawConfirmTapEvent(
                        consentType = "insights_consent_withdraw",
                        screenName = "ft_consent",
                        result = WithdrawConsentResult.WITHDRAW.withdrawResultToKey(),
                    ),
                    null,
                )
            }

            consentType == ConsentType.CYCLE_ANALYTICAL_DATA -> {
                analytics.analyticsTracker.track(
                    ConsentWithdrawConfirmTapEvent(
                        consentType = "insights_consent_analytics_withdraw",
                        screenName = "insights_analytics_consent",
                        result = WithdrawConsentResult.WITHDRAW.withdrawResultToKey(),
                    ),
                    null,
                )
            }
        }
        // When offline, the method returns before any consent or device action, so the state stays
        // unchanged. The same no-internet snackbar as in `acceptConsent` is shown.
        if (!connectivityManager.isNetworkAvailable) {
            uiEffectDispatcher.emitEffect(
                TextSnackbar(
                    title = localizationProvider.getString(R.string.error_no_internet_title),
                    icon = R.drawable.ic_internet_error,
                )
            )
            if (consentType in ConsentTypeLists.restrictedConsentTypes) {
                analytics.trackWithdrawError(ErrorType.NETWORK, consentType)
            }
            return
        }

        when (consentType) {
            ConsentType.BAND_PERSONAL_SENSITIVE_DATA -> {
                // A configured band is deactivated with the default scenario, and the method
                // returns: no `WithdrawConsentNew` is dispatched and no success snackbar comes
                // from this method. Without a band config, health data is cleared and the
                // withdrawal continues.
                if (hardwareState.hasBandConfig) {
                    actionDispatcher.dispatch(DeviceAction.DeactivateGroup.Deactivate(DeactivationScenario.Default))
                    return
                } else {
                    actionDispatcher.dispatch(BandAction.HealthDataAction.ClearHealthData)
                }
            }

            ConsentType.SCALE_PERSONAL_SENSITIVE_DATA -> {
                // A configured scale is deactivated, and the method returns as for the band.
                // Without a scale config, nothing extra is done and the withdrawal continues.
                if (hardwareState.hasScaleConfig) {
                    actionDispatcher.dispatch(BelreNiaAction.Deactivation.Deactivate(DeactivationScenario.Default))
                    return
                }
            }

            else -> Unit
        }

        // Expands the chosen type into the consents that go with it: a personalization type adds
        // its analytics type, and a sensitive-data type adds the chat, firmware or scale analytics
        // consents. The filter also keeps `CYCLE_ANALYTICAL_DATA` when it has no entry at all,
        // since `?.updatedAt` is then `null`. Example: `CYCLE_DATA` is consented and the analytics
        // entry has `consented=false` with no `updatedAt`, so both are kept; once that entry has
        // an `updatedAt`, only `CYCLE_DATA` is kept. The list can be empty and is still
        // dispatched.
        val consentsToWithdraw =
            when (consentType) {
                CYCLE_DATA -> listOf(CYCLE_DATA, CYCLE_ANALYTICAL_DATA)
                WHEELCHAIR -> listOf(WHEELCHAIR)
                GETTING_BACK_PERSONALIZATION -> listOf(
                    GETTING_BACK_PERSONALIZATION,
                    GETTING_BACK_ANALYTICS
                )

                PRENATAL_PERSONALIZATION -> listOf(PRENATAL_PERSONALIZATION, PRENATAL_ANALYTICS)

                POSTNATAL_PERSONALIZATION -> listOf(
                    POSTNATAL_PERSONALIZATION,
                    POSTNATAL_ANALYTICS
                )

                PROSTHETICS -> listOf(PROSTHETICS)
                DIABETES_PERSONALIZATION -> listOf(
                    DIABETES_ANALYTICS,
                    DIABETES_PERSONALIZATION
                )

                MENOPAUSAL_PERSONALIZATION -> listOf(
                    MENOPAUSAL_ANALYTICS,
                    MENOPAUSAL_PERSONALIZATION
                )

                BAND_PERSONAL_SENSITIVE_DATA -> listOf(
                    BAND_DATA_TO_INTERCOM,
                    BAND_DATA_TO_STREAM_CHAT,
                    FIRMWARE_ANALYTICS,
                    BAND_PERSONAL_SENSITIVE_DATA,
                )

                SCALE_PERSONAL_SENSITIVE_DATA -> listOf(
                    SCALE_ANALYTICS,
                    SCALE_DATA_TO_CHATS,
                    SCALE_PERSONAL_SENSITIVE_DATA,
                )

                else -> listOf(consentType)
            }.filter { type ->
                // Given consents, plus cycle analytics while it has no updatedAt
                consentsState.consents[type]?.consented == true ||
                    type == CYCLE_ANALYTICAL_DATA && consentsState.consents[type]?.updatedAt == null
            }

        // `onSuccess` uses the chosen `consentType`, so the message and cleanup match what the
        // user picked, not every withdrawn type.
        actionDispatcher.dispatch(
            ConsentsAction.WithdrawConsentNew(
                consents = consentsToWithdraw,
                onSuccess = { showWithdrawConsentSuccess(consentType) },
                onError = { _, error ->
                    if (consentType in ConsentTypeLists.restrictedConsentTypes) {
                        // Only restricted types log the withdraw error; nothing is shown to the
                        // user from here.
                        analytics.trackWithdrawError(error, consentType)
                    }
                },
            )
        )
    }

    /**
     * Called when the user keeps the consent. It navigates to the root first and then logs
     * `NOT_NOW`, with the same branch order as the analytics in `updateConsent`. No consent
     * changes and no network check is made.
     */
    override suspend fun keepConsent(
        consentType: ConsentType,
        braceletsState: BraceletsState,
        hardwareState: HardwareState,
    ) {
        coordinator.openNavigatorRoot()
        when {
            consentType in ConsentTypeLists.restrictedConsentTypes ||
                consentType.isDiabetes() || consentType.isMenopausal() -> {
                val hasConnectedDevice = braceletsState.isConnected(hardwareState)
                analytics.trackWithdrawResult(
                    saveAnswer = hasConnectedDevice,
                    result = WithdrawConsentResult.NOT_NOW,
                    consentType = consentType,
                )
            }

            consentType == ConsentType.CYCLE_DATA -> {
                analytics.analyticsTracker.track(
                    ConsentWithdrawConfirmTapEvent(
                        consentType = "insights_consent_withdraw",
                        screenName = "ft_consent",
                        result = WithdrawConsentResult.NOT_NOW.withdrawResultToKey(),
                    ),
                    null,
                )
            }

            consentType == ConsentType.CYCLE_ANALYTICAL_DATA -> {
                analytics.analyticsTracker.track(
                    ConsentWithdrawConfirmTapEvent(
                        consentType = "insights_consent_analytics_withdraw",
                        screenName = "insights_analytics_consent",
                        result = WithdrawConsentResult.NOT_NOW.withdrawResultToKey(),
                    ),
                    null,
                )
            }
        }
    }

    /**
     * Logs `LATER` for restricted types and returns to the root. Nothing is dispatched and no
     * network check is made.
     */
    override suspend fun declineConsent(consentType: ConsentType) {
        if (consentType in ConsentTypeLists.restrictedConsentTypes) {
            analytics.trackProvideResult(consentType, ProvideConsentResult.LATER)
        }
        coordinator.openNavigatorRoot()
    }
}
