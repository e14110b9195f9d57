package devicesettings

public data class DeviceSettingsState(
    public val dateTimeAccessor: DateTimeAccessor = SystemDateTimeAccessor(),
    public val simOperatorCountryCode: String = "",
    public val localeSettingsState: LocaleSettingsState = LocaleSettingsState.Default,
    public val currencySettingsState: CurrencySettingsState = CurrencySettingsState.Default,
    public val screenSharingState: WorkoutLocaleState = WorkoutLocaleState.Inactive,
    public val lastKnownCountryState: LastKnownCountryState = LastKnownCountryState.Unknown,
)
