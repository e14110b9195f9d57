package app.effects2

import analytics.bracelet.PrivacyPolicyLinkClicked
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.factories.lambdas.ProfileStoreFactory
import com.jalvivo.obvibex.streamchat.screens.telneto.tippingpolicy.GarmeDorFragment
import dagger.android.AndroidInjector

// Shared holder: [owner] is a BandConsentFeature when used as a side effect,
// and the view model factory when used as an injector.
class CoachTippingFragmentInjector : ReduceHandler<Any, Any, Any>,
    AndroidInjector<GarmeDorFragment> {

    var owner: Any? = null

    // Set by GarmeDorSubcomponentFactory before injection: the screen's view model factory.
    @JvmField
    var storeFactory: ProfileStoreFactory? = null

    /**
     * Throws if owner is unset or holds the view model factory. BandConsentFeature sets owner
     * right after construction, before it registers this handler.
     */
    override suspend fun reduce(action: Any, state: Any) {
        (action as PrivacyPolicyLinkClicked)
        state as GlobalState
        (owner as BandConsentFeature).intercomConsentMiddleware.hideIntercomLauncher()
    }

    /**
     * The cast throws unless owner holds the ViewModelFactory before injection.
     */
    override fun inject(instance: GarmeDorFragment) {
        instance.viewModelFactory = storeFactory as ProfileStoreFactory
    }
}
