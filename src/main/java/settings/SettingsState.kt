package settings

/** Written from its one reader alone (StressLevelExplainerFragmentInjector): the two settings values it hands to the data sync. */
class SettingsState(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
)
