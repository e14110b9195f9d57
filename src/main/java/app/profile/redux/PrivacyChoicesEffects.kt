package app.profile.redux

import app.chat.factory.GlobalState
import app.onetrust.PrivacyChoicesFactory
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.profile.screens.myprofile.onetrust.YourPrivacyChoicesFragment
import dagger.android.AndroidInjector

/**
 * One class serves two roles; the value stored in middleware decides which role it can play, and
 * the wrong type makes the cast throw.
 */
internal class PrivacyChoicesEffects : ReduceHandler<LogOutClickedAction, GlobalState, ReduxAction>, AndroidInjector<YourPrivacyChoicesFragment> {
    /**
     * Needs middleware set to a ProfileEffects beforehand; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    override suspend fun reduce(action: LogOutClickedAction, state: GlobalState) {
        (middleware as ProfileEffects).middleware.setProfileSection(state.userState.userPropertiesState)
    }

    // Holds the ProfileEffects when used as a side effect, or the factory when used as an injector.
    lateinit var middleware: Any
    /**
     * Needs middleware to hold a PrivacyChoicesFactory.
     */
    override fun inject(instance: YourPrivacyChoicesFragment) {
        instance.viewModelFactory = middleware as PrivacyChoicesFactory
    }

}
