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
     * Lazy, so extractedValues and utcTimestamp are captured on first read and never refreshed
     * after that.
     */
    val viewState by lazy {
        ScaleMeasurementsViewState(
            samples = emptyList(),
            connectedScales = emptyList(),
            extractedValues = deviceManager.extractedValues(),
            utcTimestamp = timeProvider.getCurrentTimeMillis()
        )
    }
}
