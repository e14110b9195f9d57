/*
 * Holds an untyped owner that each entry point casts to what it needs: handle forwards an external
 * display status to the settings dispatcher, and inject gives a fragment its view model provider.
 */
package devicesettings

import app.compose.screens.StateFactory
import app.compose.screens.WithdrawViewModel
import javax.inject.Provider
import app.miberio.dsl.EffectHandler
import com.jalvivo.obvibex.personaldata.screens.consent.postnatalanalytics.WithdrawPostnatalAnalyticsConsentFragment
import dagger.android.AndroidInjector

class PostnatalAnalyticsInjector : EffectHandler<Any?, Any?>, AndroidInjector<WithdrawPostnatalAnalyticsConsentFragment> {
    @JvmField
    var owner: Any? = null

    override suspend fun handle(p0: Any?, p1: Any?) {
        val dispatcher = (this.owner as DeviceSettingsSideEffects).actionDispatcher
        // A null status is passed on as a null ExternalDisplayInfo; p1 is ignored.
        dispatcher.dispatch(DeviceSettingsAction.ExternalDisplayStatusChanged(p0 as ExternalDisplayInfo?))
    }

    override fun inject(instance: WithdrawPostnatalAnalyticsConsentFragment) {
        @Suppress("UNCHECKED_CAST")
        instance.viewModelProvider = this.owner as StateFactory as Provider<WithdrawViewModel>
    }
}
