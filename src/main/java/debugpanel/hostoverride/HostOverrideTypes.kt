package debugpanel.hostoverride

/**
 * The names the screen's pieces give the built classes: the preset picker, preset handler, changed check and list
 * content take the panel's view state under the name `CalorieTrackerMiddlewareImpl`, and the presets under
 * `EndpointPreset` (the class of EndpointPreset.kt is `Preset`).
 */
internal typealias CalorieTrackerMiddlewareImpl = EndpointHostOverrideDebugViewState

typealias EndpointPreset = Preset
