/*
 * Bundles the resolved deep link, loaded user properties and agreement status that deep-link
 * handling needs together.
 */
package app.startup2

import agreement.AgreementState
import app.deeplink2.DeepLinkResult
import profilesync.LoadState

data class HandleDeepLinkIdentity(
    val deepLinkState: DeepLinkResult.Available,
    val userPropertiesState: LoadState.Loaded,
    val versionedAgreementState: AgreementState.HasAgreementStatus,
)
