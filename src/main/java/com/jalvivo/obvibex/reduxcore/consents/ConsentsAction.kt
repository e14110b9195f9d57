/*
 * Defines the actions of the consents slice. They cover loading, batch accept and withdraw
 * requests that carry callbacks, per-consent success and failure results, and the set of consents
 * being changed. The reducer handles the loading, success and changing-set actions, and the effect
 * handlers turn the request actions into middleware calls.
 */
package com.jalvivo.obvibex.reduxcore.consents

import redux.ReduxAction
import redux.UiEffect
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import consent2.ConsentStatus

interface ConsentsAction : ReduxAction {

    /**
     * RefreshConsentsEffect turns this into a middleware reload, and InitConsentsEffect dispatches
     * it.
     */
    data object RefreshConsents : ConsentsAction

    /** Drops the consents held for the signed-out user. */
    data object Reset : ConsentsAction

    data object AllConsentsLoadingStarted : ConsentsAction

    /**
     * The primary constructor's error handler also receives the consent type that failed. The
     * secondary constructor wraps an error-only handler and drops the type, so onError is then
     * never null.
     */
    data class AcceptConsentNew(
        val consents: List<ConsentType>,
        val onSuccess: (suspend () -> Unit)?,
        val onError: (suspend (ConsentType, Throwable) -> Unit)?
    ) : ConsentsAction {
        /** The form the period tracker, the premium pack, the profile and the onboarding use: the error handler takes the error alone. */
        constructor(
            consentTypes: Collection<ConsentType>,
            onSuccess: (suspend () -> Unit)?,
            onError: suspend (Throwable) -> Unit,
        ) : this(consentTypes.toList(), onSuccess, { _: ConsentType, error: Throwable -> onError(error) })
    }

    data class AllConsentsLoaded(
        val consents: LinkedHashMap<ConsentType, ConsentStatus?>
    ) : ConsentsAction {
        /**
         * Copies a map of non-null statuses into a LinkedHashMap with nullable values, keeping the
         * source map's iteration order.
         */
        constructor(consents: Map<ConsentType, ConsentStatus>) : this(LinkedHashMap<ConsentType, ConsentStatus?>(consents))
    }

    data object AllConsentsLoadingFailed : ConsentsAction

    /**
     * The reducer stores this as consented with lastAction ACCEPTED. A null updatedAt is stored as
     * null.
     */
    data class ConsentAcceptSuccess(
        val consentType: ConsentType,
        val updatedAt: Long?
    ) : ConsentsAction, UiEffect

    data class ConsentRevokeSuccess(
        val consentType: ConsentType,
        val updatedAt: Long?
    ) : ConsentsAction, UiEffect

    @Deprecated("Use AcceptConsentNew")
    data class AcceptConsent(val consentType: ConsentType) : ConsentsAction, UiEffect

    @Deprecated("Use WithdrawConsentNew")
    data class WithdrawConsent(val consentType: ConsentType) : ConsentsAction, UiEffect

    data class WithdrawConsentNew(
        val consents: List<ConsentType>,
        val onSuccess: (suspend () -> Unit)?,
        val onError: (suspend (ConsentType, Throwable) -> Unit)?
    ) : ConsentsAction {
        /** The form the profile and the onboarding use: the error handler takes the error alone. */
        constructor(
            consentTypes: Collection<ConsentType>,
            onSuccess: (suspend () -> Unit)?,
            onError: suspend (Throwable) -> Unit,
        ) : this(consentTypes.toList(), onSuccess, { _: ConsentType, error: Throwable -> onError(error) })
    }

    /**
     * FailedToWithdrawEffect reacts by clearing the middleware's consents and ignores both fields.
     */
    data class FailedToWithdrawConsent(
        val consentType: ConsentType,
        val throwable: Throwable
    ) : ConsentsAction

    /**
     * Because the timestamp is part of data-class equality, two failures for the same type at
     * different times are unequal.
     */
    data class ConsentAcceptFailed(
        val timestamp: Long,
        val consentType: ConsentType
    ) : ConsentsAction, UiEffect

    data class ConsentRevokeFailed(
        val timestamp: Long,
        val consentType: ConsentType
    ) : ConsentsAction, UiEffect

    data class NoInternetConnection(
        val consentType: ConsentType,
        val timestamp: Long
    ) : ConsentsAction, UiEffect {
        /**
         * Takes the same two values in reverse order. Both orders give equal objects for equal
         * values.
         */
        constructor(timestamp: Long, consentType: ConsentType) : this(consentType, timestamp)
    }

    /**
     * The reducer turns this list into a set, so duplicate types collapse.
     */
    data class AddChangingConsents(
        val consents: List<ConsentType>
    ) : ConsentsAction

    data class RemoveChangingConsents(
        val consents: List<ConsentType>
    ) : ConsentsAction
}
