package devicesettings

import app.compose.screens.StateFactory
import app.miberio.dsl.EffectHandler
import com.jalvivo.obvibex.personaldata.screens.consent.postnatalanalytics.WithdrawPostnatalAnalyticsConsentFragment
import dagger.android.AndroidInjector

class PostnatalAnalyticsInjector : EffectHandler, AndroidInjector<WithdrawPostnatalAnalyticsConsentFragment> {
    /**
     * Owner is untyped: handle needs DeviceSettingsSideEffects and inject needs StateFactory,
     * otherwise ClassCastException.
     */
    @JvmField
    var owner: Any? = null

    override suspend fun handle(p0: Any?, p1: Any?) {
        val dispatcher = (this.owner as DeviceSettingsSideEffects).actionDispatcher
        dispatcher.dispatch(AudioRecordingUiState(p0 as ScreenSharingAction))
    }

    override fun inject(instance: WithdrawPostnatalAnalyticsConsentFragment) {
        instance.viewModelProvider = this.owner as StateFactory
    }
}
