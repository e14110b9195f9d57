package soundsettings

/**
 * The sound settings screen's view model is the store over the global state and the view state
 * mapper (the fragment's compiled content reads its view model as a SoundSettingsStore).
 */
typealias SoundSettingsViewModel = SoundSettingsStore
