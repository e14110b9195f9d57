/*
 * Serves two owners through one class. The one-argument handle treats the owner as a
 * FastLoginStore, while the two-argument handle treats it as DeviceSettingsSideEffects and reloads
 * the locale settings. The owner must therefore match the overload that is called.
 */
package devicesettings

import app.chat.factory.GlobalState
import redux.Middleware
import app.miberio.dsl.ConditionalEffectHandler
import app.miberio.dsl.StateHandler
import fastlogin.FastLoginStore

class LocaleReloadHandler(val owner: Middleware) : ConditionalEffectHandler, StateHandler {
    override suspend fun handle(p0: Any?) {
        val state = p0 as GlobalState
        (this.owner as FastLoginStore).middleware.process(state.fastLoginState)
    }

    override suspend fun handle(p0: Any?, p1: Any?) {
        (this.owner as DeviceSettingsSideEffects).deviceSettingsMiddleware.reloadLocaleSettings()
    }
}
