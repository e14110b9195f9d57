package app.debugpanel

/**
 * The leak detector's configurator that DebugPanelCoordinator is built with. The coordinator reads
 * nothing from it: the leak detector setting goes through the preferences.
 */
class LeakCanaryConfigurator
