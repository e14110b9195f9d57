package devicesettings

/**
 * The currency settings of the device; Default until a currency is set.
 */
sealed class CurrencySettingsState {
    data object Default : CurrencySettingsState()
}
