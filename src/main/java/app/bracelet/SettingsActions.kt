/*
 * Declares bracelet settings commands, and every one of them suspends. Most take the current
 * BraceletsState. Several parameters are typed differently from what their names suggest, so calls
 * must be matched by type.
 */
package app.bracelet

import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import java.util.Locale

interface SettingsActions {

    suspend fun fetchSettings(state: BraceletsState)

    suspend fun setSettingsFlag(isManual: Boolean)

    /**
     * By type, level is a BraceletsState and action an Int.
     */
    suspend fun saveUserPreference(level: BraceletsState, action: Int)

    /**
     * type is an Int and bracelet a Boolean.
     */
    suspend fun updateSetting(type: Int, bracelet: Boolean)

    suspend fun saveSettings(bracelet: BraceletsState)

    /**
     * isEnabled is a BraceletsState and dstType an Int.
     */
    suspend fun updateSettingValue(isEnabled: BraceletsState, dstType: Int)

    suspend fun loadSettings(bracelet: BraceletsState)

    /**
     * id is a BraceletsState and className a Boolean.
     */
    suspend fun setSettingEnabled(
        id: BraceletsState,
        className: Boolean
    )

    /**
     * time is a Boolean. id, dstType and morningType are adjacent Ints, so arguments swapped among
     * them still compile.
     */
    suspend fun setSettingsValues(time: Boolean, id: Int, dstType: Int, morningType: Int)

    /**
     * language is typed as the Connected subtype of ConnectionState2, so only that state can be
     * passed.
     */
    suspend fun loadSettingsForSource(language: ConnectionState2.Connected)

    /**
     * payload is a Boolean and mode an Int.
     */
    suspend fun saveSettingValue(payload: Boolean, mode: Int)

    suspend fun loadLocale(locale: Locale)

    suspend fun loadUserPreferences(bracelet: BraceletsState)

    /**
     * sleepMinutes is an Int, and the type fixes no range for it.
     */
    suspend fun setTargetSleep(state: BraceletsState, sleepMinutes: Int)
    suspend fun setTargetSteps(state: BraceletsState, targetSteps: Int)
    suspend fun onSettingsBack(state: BraceletsState)
    suspend fun updateDisplayTimeout(state: BraceletsState)
    suspend fun onBrightnessLevelReceived(state: BraceletsState, shouldSendAnalytics: Boolean)
    suspend fun setScreenLightOnWristTurn(enabled: Boolean)
    suspend fun requestBrightnessLevel(state: BraceletsState)
    suspend fun requestDisplayTimeout(state: BraceletsState)
}
