package challenge.preview

import app.chat.factory.GlobalStateMachine
import app.factories3.UiEffectDispatcher
import dagger.internal.Provider

/**
 * Written from its callers alone: what ChallengePreviewFactory builds each preview view model from, the global
 * store, the mapper's collaborators and the UI effects (ChallengePreviewMembersInjector gives the three).
 */
class PreviewProviders(
    @JvmField val stateMachineProvider: Provider<GlobalStateMachine>,
    @JvmField val previewDependenciesProvider: Provider<*>,
    @JvmField val uiEffectDispatcherProvider: Provider<UiEffectDispatcher>,
)
