package telneto.store

import scale.ScaleMeasurementMessageModel

// Clearing replaces the stored message data with null.
suspend fun scaleMeasurementMessageDataStoreClear(): ScaleMeasurementMessageModel? {
    // Always null; nothing is read, written or deleted here.
    return null
}
