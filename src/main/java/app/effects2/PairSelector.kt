/*
 * Two selectors: one gives the remote config flags as a pair, and the other tells whether the
 * loaded user has premium access.
 */
package app.effects2

import app.access.AccessType
import app.chat.factory.GlobalState
import app.remoteconfig.RemoteSettingsState
import app.user.UserInfo
import kotlin.Pair

object PairSelector : Function1<GlobalState, Pair<Boolean?, Boolean?>?> {
    override operator fun invoke(globalState: GlobalState): Pair<Boolean?, Boolean?>? {
        val remoteSettings = globalState.profile.remoteSettings
        // as? yields null for any state but Loaded.Success, which gives a null result; a present
        // config can still hold null flags.
        val success = remoteSettings as? RemoteSettingsState.Loaded.Success
        val config = success?.settings?.config
        return if (config != null) Pair(config.enabled, config.visible) else null
    }
}
object PairSelector1 : Function1<GlobalState, Boolean> {
    override operator fun invoke(globalState: GlobalState): Boolean {
        val userInfo = globalState.user.userInfo
        return userInfo is UserInfo.Loaded && userInfo.data.accessType is AccessType.Premium
    }
}
