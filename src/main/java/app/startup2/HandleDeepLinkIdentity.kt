package app.startup2

import agreement.AgreementState
import app.deeplink2.DeepLinkResult2
import profilesync.LoadState

/**
 * Holds only ready states, matching what handleDeepLink requires.
 */
data class HandleDeepLinkIdentity(
    val deepLinkState: DeepLinkResult2.Available,
    val userPropertiesState: LoadState.Loaded,
    val versionedAgreementState: AgreementState.HasAgreementStatus,
)
