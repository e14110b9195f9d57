package challenge.preview

import app.redux.ActionDispatcher
import challenge.source.ChallengePurchaseResolver
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Written from its callers alone: the factory of the preview mapper's collaborators (PreviewDependencies) that
 * ChallengePreviewMembersInjector builds over the action dispatcher; each get builds a new one.
 */
class ChallengePreviewMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<Any> {
    override fun get(): Any = PreviewDependencies(actionDispatcherProvider.get(), ChallengePurchaseResolver)
}
