package band.debug

/**
 * The names the panel renderer's files give the band debug screen state (BandDebugScreenHolder): the renderer
 * (BandDebugViewModel) calls it BandDebugViewState, its content (ComposableSingletons, ViewStateContent)
 * SimulatorScreenState.
 */
internal typealias BandDebugViewState = BandDebugScreenHolder

internal typealias SimulatorScreenState = BandDebugScreenHolder
