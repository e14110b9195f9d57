package devicesettings

public data class DeviceSettingsState(
    public val dateTimeAccessor: DateTimeAccessor = SystemDateTimeAccessor(),
    public val simOperatorCountryCode: String = "",
    public val localeSettingsState: LocaleSettingsState = LocaleSettingsState.Default,
    public val currencySettingsState: CurrencySettingsState = CurrencySettingsState.Default,
    public val screenSharingState: WorkoutLocaleState = WorkoutLocaleState.Inactive,
    public val lastKnownCountryState: LastKnownCountryState = LastKnownCountryState.Unknown,
)

/** The screen sharing state under the name that the workout start and preview handlers read it by. */
public val DeviceSettingsState.settings: WorkoutLocaleState get() = screenSharingState
