package calorie.barcode.scanner

import app.redux.ActionDispatcher

/**
 * Holds the dispatcher that each scanner event function dispatches through.
 */
class CalorieTrackerBarcodeScannerViewStateMapper(val actionDispatcher: ActionDispatcher)
