/*
 * A function object whose kind picks one of four projections of its input. Kind 0 reads the
 * hardware status, and kind 1 casts to MetricData and returns e's result. Kind 2 computes a B2B
 * eligibility flag, and any other kind returns a User's name. The return type is Any, so callers
 * must cast the result themselves.
 */
package app.effects2

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.user.UserPropertiesState
import devicesettings.region.RegionState
import devicesettings.region.toRegionState
import io.getstream.chat.android.models.User
import io.intercom.android.sdk.m5.conversation.metrics.MetricData
import io.intercom.android.sdk.m5.conversation.ui.components.e
import profilesync.isB2bState
import user.UserAccount
import user.isNonGeneralBusinessAccount

class StateSelectors(
    val kind: Int
) : (Any) -> Any {
    override fun invoke(store: Any): Any {
        return when (kind) {
            0 -> (store as GlobalState).hardwareState.status
            1 -> e(store as MetricData)
            2 -> {
                store as GlobalState
                with(store) {
                    // True only if the user properties are loaded and in a B2B state, the account
                    // is an email account or a non-general business account, and the region state
                    // is loaded. Because && stops at the first false, the casts to Loaded run only
                    // after the is-check has passed.
                    userState.propertiesState is UserPropertiesState.Loaded &&
                            userState.propertiesState.isB2bState() &&
                            (
                                    (userState.propertiesState as UserPropertiesState.Loaded).user.account is UserAccount.IdentifiedAccount.EmailAccount ||
                                    (userState.propertiesState as UserPropertiesState.Loaded).user.account.isNonGeneralBusinessAccount()
                                    ) && toRegionState() is RegionState.RegionStateLoaded
                }
            }
            else -> ( store as User ).name
        }
    }
}
