package app.scan

/**
 * Why a band scan found nothing.
 */
sealed class ScanError {
    data object NoDevices : ScanError()
}
