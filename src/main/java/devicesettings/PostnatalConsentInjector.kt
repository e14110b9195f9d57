/*
 * Shares one owner among three entry points, and each one casts it differently. The two-argument
 * handle updates currency through DeviceSettingsSideEffects, inject sets a fragment's view model
 * factory, and the one-argument handle loads the fast login token through FastLoginStore.
 */
package devicesettings

import app.consent.withdraw2.WithdrawPostnatalConsentViewModel_Factory
import redux.Middleware
import app.miberio.dsl.ConditionalEffectHandler
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.personaldata.screens.consent.postnatal.WithdrawPostnatalConsentFragment
import dagger.android.AndroidInjector
import fastlogin.FastLoginStore

class PostnatalConsentInjector : ConditionalEffectHandler<Any?, Any?>, AndroidInjector<WithdrawPostnatalConsentFragment>, StateHandler<Any?> {
    @JvmField
    var owner: Any? = null

    constructor(middleware: Middleware) {
        owner = middleware
    }

    /**
     * This leaves owner null, so it must be assigned before any entry point runs.
     */
    constructor()

    override suspend fun handle(value: Any?, state: Any?) {
        (this.owner as DeviceSettingsSideEffects).deviceSettingsMiddleware.updateCurrency()
    }

    override fun inject(instance: WithdrawPostnatalConsentFragment) {
        instance.viewModelProvider = this.owner as WithdrawPostnatalConsentViewModel_Factory
    }

    override suspend fun handle(state: Any?) {
        (this.owner as FastLoginStore).middleware.loadFastLoginToken()
    }
}
