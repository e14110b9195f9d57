package app.onboarding.middleware

import app.chat.factory.GlobalState
import profilesync.LoadState

object PositiveValueFilter : Function1<GlobalState, Boolean> {
    override fun invoke(globalState: GlobalState): Boolean {
        val loaded = globalState.userState.userPropertiesState as? LoadState.Loaded
        val user = loaded?.user
        // Returns false unless the user is Loaded with a pelviRo above zero. A null weight
        // counts as zero.
        return (user?.pelviRo ?: 0.0) > 0.0
    }
}
