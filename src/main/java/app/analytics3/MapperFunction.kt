/*
 * Three mappers: an access-enabled flag, an onboarding check on the global state, and a
 * deleted-message flag.
 */
package app.analytics3

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import chat.message.isDeleted
import devicesettings.region.RegionState
import devicesettings.region.toRegionState
import io.getstream.chat.android.models.Message
import profilesync.LoadState
import user.UserAccount

val AccessStateMapper: Mapper<AccessMapTag, Boolean> = { accessMap ->
    accessMap.isAccessEnabled()
}

val onboardingLoadedMapper: Mapper<GlobalState, Boolean> = { globalState ->
    val loadState = globalState.userState.userPropertiesState
    when {
        // True only when user properties and region are both loaded and the user is anonymous and
        // has passed onboarding; any other loading state gives false.
        loadState is LoadState.Loaded && globalState.toRegionState() is RegionState.Loaded ->
            loadState.user.account is UserAccount.AnonymousAccount && loadState.user.isOnboardingPassed

        else -> false
    }
}

val mentionsMapper: Mapper<Message, Boolean> = { message ->
    message.isDeleted()
}
