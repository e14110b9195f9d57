package onboarding.eltalio.consent

import app.chat.factory.GlobalStateMachine
import dagger.internal.Provider

/**
 * What the consent store factory builds each store from: the app store and the consent mapper's
 * dependencies (read again for every store).
 */
class ConsentStoreDeps(
    val globalStateMachine: Provider<GlobalStateMachine>,
    val mapper: Provider<ConsentMapperDependencies>,
)
