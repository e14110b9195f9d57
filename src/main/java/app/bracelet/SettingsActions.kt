package app.bracelet

import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import app.sideeffect.OnActionSideEffectInvoker
import java.util.Locale

/**
 * Several parameters carry a type other than the one their name suggests. The declared types are
 * what callers must match.
 */
interface SettingsActions {

    suspend fun fetchSettings(state: BraceletsState)

    suspend fun setSettingsFlag(isManual: Boolean)

    /**
     * By type, level is a BraceletsState, action an Int and notificationsType the invoker.
     */
    fun saveUserPreference(level: BraceletsState, action: Int, notificationsType: OnActionSideEffectInvoker): Any?

    suspend fun updateSetting(type: Int, bracelet: Boolean)

    fun saveSettings(bracelet: BraceletsState, action: OnActionSideEffectInvoker): Any?

    fun updateSettingValue(isEnabled: BraceletsState, dstType: Int, action: OnActionSideEffectInvoker): Any?

    fun loadSettings(bracelet: BraceletsState, action: OnActionSideEffectInvoker): Any?

    suspend fun setSettingEnabled(
        id: BraceletsState,
        className: Boolean
    )

    /**
     * A Boolean is followed by three Int codes; nothing here fixes their valid values.
     */
    suspend fun setSettingsValues(time: Boolean, id: Int, dstType: Int, morningType: Int)

    /**
     * Accepts only the Connected state, so a caller must already hold a connected
     * ConnectionState2.
     */
    suspend fun loadSettingsForSource(language: ConnectionState2.Connected)

    fun saveSettingValue(payload: Boolean, mode: Int, action: OnActionSideEffectInvoker): Any?

    suspend fun loadLocale(locale: Locale)

    suspend fun loadUserPreferences(bracelet: BraceletsState)

}
