package app.effects2

import analytics.bracelet.AcceptConsentClicked2
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.changelanguage.ChangeLanguageViewModel
import com.jalvivo.obvibex.profile.screens.myprofile.changelanguage.ChangeLanguageFragment
import dagger.android.AndroidInjector
import javax.inject.Provider

/**
 * Accepting the Intercom consent loads the Intercom view for the screen's source. The feature is
 * given through target, set before registration.
 */
internal class ChangeLanguageFragmentInjector : ReduceHandler<AcceptConsentClicked2, GlobalState, ReduxAction>, AndroidInjector<ChangeLanguageFragment> {
    var target: Any? = null

    override suspend fun reduce(action: AcceptConsentClicked2, state: GlobalState) {
        (target as BandConsentFeature).intercomConsentMiddleware.loadIntercomView(action.source)
    }

    // The injector half (ChangeLanguageFragmentFactory): value holds the language screen's view-model factory.
    @JvmField
    var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(instance: ChangeLanguageFragment) {
        instance.viewModelProvider = value as Provider<ChangeLanguageViewModel>
    }
}
