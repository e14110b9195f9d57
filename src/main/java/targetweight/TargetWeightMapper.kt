package targetweight

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import profile.targetweight.viewstate.TargetWeightViewStateMapper

/**
 * The profile goal-weight screen's mapper factory, as TargetWeightInjectorFactory builds it (the
 * dispatcher provider first, then the strings). Written from that caller.
 */
class TargetWeightMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<TargetWeightViewStateMapper> {

    override fun get(): TargetWeightViewStateMapper =
        TargetWeightViewStateMapper(localizedStringsProvider.get(), actionDispatcherProvider.get())
}
