package calorie.barcode.scanner

import redux.ActionDispatcher

/**
 * Holds the dispatcher that each scanner event function dispatches through.
 */
class CalorieTrackerBarcodeScannerViewStateMapper(val actionDispatcher: ActionDispatcher)
