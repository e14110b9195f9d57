/*
 * Maps a throwable from an AI or barcode scan to a scan failure reason. Branches are tested by
 * runtime type in the order written, and any unlisted type becomes UNKNOWN_ERROR.
 */
package app.calorietracker.domain

import com.jalvivo.obvibex.calorietracker.domain.entities.AiScanningFailReason
import com.jalvivo.obvibex.calorietracker.domain.exception.CalorieTrackerException
import java.net.UnknownHostException

/**
 * Only UnknownHostException is read here as a lost connection; other I/O failures fall to
 * UNKNOWN_ERROR.
 */
public fun Throwable.toAiScanningFailReason(): AiScanningFailReason = when (this) {
    is UnknownHostException -> AiScanningFailReason.NO_INTERNET_CONNECTION
    is CalorieTrackerException.AiSearchTokenExpired -> AiScanningFailReason.EXPIRED_TOKEN
    is CalorieTrackerException.AiSearchEntityNotFound -> AiScanningFailReason.ENTITY_NOT_FOUND
    is CalorieTrackerException.AiSearchNotRecognized -> AiScanningFailReason.ENTITY_NOT_RECOGNIZED
    is CalorieTrackerException.AiSearchTooManyRequests -> AiScanningFailReason.TOO_MANY_REQUESTS
    is CalorieTrackerException.AiSearchServerError -> AiScanningFailReason.SERVER_ERROR
    is CalorieTrackerException.ProductFromBarcodeNotFound -> AiScanningFailReason.BARCODE_PRODUCT_NOT_FOUND
    else -> AiScanningFailReason.UNKNOWN_ERROR
}
