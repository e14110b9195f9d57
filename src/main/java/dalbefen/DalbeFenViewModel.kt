package dalbefen

import app.dalbefen.DalbeFenStore

/**
 * The health notice screen's view model: the store over the global state that DalbeFenFactory
 * builds (its kind 0).
 */
internal typealias DalbeFenViewModel = DalbeFenStore
