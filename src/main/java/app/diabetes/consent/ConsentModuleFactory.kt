package app.diabetes.consent

import app.locale.formatting.LocalizedStrings
import app.profile.myprofile.MyProfileViewStateMapper
import app.redux.ActionDispatcher
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The profile screen's mapper factory as MyProfileFragmentInjectorFactory builds it (the dispatcher, the localized
 * strings and the kind the injector passes, 1): each get() makes a [MyProfileViewStateMapper]. Written from that call
 * and MyProfileViewModelFactory's use.
 */
class ConsentModuleFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
    private val kind: Int,
) : Factory<MyProfileViewStateMapper> {
    override fun get(): MyProfileViewStateMapper =
        MyProfileViewStateMapper(actionDispatcherProvider.get(), localizedStringsProvider.get())
}
