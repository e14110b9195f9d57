package app.calorie.goal

import app.featureflags.screens.SelmeLiaViewStateMapper
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Written from its callers: a kind-switch factory. Kind 1 (SelmeLiaDebugFragmentInjectorFactory's) builds the kill
 * switches screen's mapper over the dispatcher, the secondary factory RecoveryProviderFactory's kind 1 reads. Other
 * kinds have no caller that builds them here.
 */
class AlbumProvider(
    private val provider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any = when (kind) {
        1 -> SelmeLiaViewStateMapper(provider.get() as ActionDispatcher)
        else -> throw AssertionError(kind)
    }
}
