/*
 * Decides which single analytics consent, if any, the user should be asked for next, combining the
 * loaded user properties, the tag whitelist state and the stored consent records.
 */
package app.consents

import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.matchesWhitelist
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import consents2.isGettingBackAnalyticsGranted
import consents2.isPostnatalAnalyticsGranted
import profilesync.LoadState
import profilesync.UserState
import user.hasBackOrKneePain
import user.hasRecoveryLimitation
import user.isPostnatal

fun selectPendingConsent(
    consentsState: ConsentsState,
    pridaTroState: PridaTroState.Resolved,
    userState: UserState,
): ConsentType? {
    // If user properties are not loaded yet - don't show any consents
    val user = (userState.userPropertiesState as? LoadState.Loaded)?.user ?: return null

    val recoveryTagsAllowed = pridaTroState.matchesWhitelist(WebTagGroup.Recovery)
    val postnatalTagsAllowed = pridaTroState.matchesWhitelist(WebTagGroup.Postnatal)

    // A consent qualifies only if its tag group is allowed, the user matches its profile, it is
    // not granted and its record has no updatedAt, so a consent with any recorded update is not
    // asked again.
    val shouldCheckGB =
        recoveryTagsAllowed &&
                (user.hasRecoveryLimitation() || user.hasBackOrKneePain()) &&
                consentsState.isGettingBackAnalyticsGranted.not() &&
                consentsState.consents[ConsentType.GETTING_BACK_ANALYTICS]?.updatedAt == null

    val shouldCheckPostnatal =
        postnatalTagsAllowed &&
                user.isPostnatal() &&
                consentsState.isPostnatalAnalyticsGranted.not() &&
                consentsState.consents[ConsentType.POSTNATAL_ANALYTICS]?.updatedAt == null

    // Getting-back is checked first: a postnatal user with back pain gets GETTING_BACK_ANALYTICS
    // now, and gets POSTNATAL_ANALYTICS only once the getting-back consent has an updatedAt or
    // stops qualifying.
    return when {
        shouldCheckGB -> ConsentType.GETTING_BACK_ANALYTICS
        shouldCheckPostnatal -> ConsentType.POSTNATAL_ANALYTICS
        else -> null
    }
}
