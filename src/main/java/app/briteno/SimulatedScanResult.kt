/*
 * Wraps an ordered list of scan results and keeps their given order.
 */
package app.briteno

import app.scan.ScanResult

data class SimulatedScanResult(
    val resultsSequence: List<ScanResult>
)
