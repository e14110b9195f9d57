package app.di.factory2

import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import app.ui.model.ScreenItem

class ScaleMeasurementsDebugViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val deviceManager: ScreenItem,
    val timeProvider: TimeProvider,
) {
    /**
     * Lazy, so the device's 24-hour setting is read on first use and never refreshed after that.
     */
    val lazyViewState = lazy { deviceManager.isVisible }
}
