package app.effects2

import com.jalvivo.obvibex.cbt.screens.chapter.ChapterFragment
import redux.ReduxAction
import analytics.bracelet.DeclineConsentClicked
import app.priviza.state.ViewModelProviderFactory
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import dagger.android.AndroidInjector

/**
 * Serves as both injector and handler. Set target to the matching type before either call, or the
 * cast throws ClassCastException.
 */
class ChapterFragmentInjector : ReduceHandler<DeclineConsentClicked, GlobalState, ReduxAction>, AndroidInjector<Any> {
    override fun inject(instance: Any?) {
        (instance as ChapterFragment).viewModelFactory = target as ViewModelProviderFactory
    }

    // Holds the injected factory when used as an injector, or the consent feature when used as a handler.
    @JvmField
    var target: Any? = null

    override suspend fun reduce(action: DeclineConsentClicked, state: GlobalState) {
        (target as BandConsentFeature).intercomConsentMiddleware.openIntercomChat(action.source)
    }
}
