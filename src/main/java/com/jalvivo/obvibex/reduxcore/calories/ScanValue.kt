package com.jalvivo.obvibex.reduxcore.calories

/**
 * Tags a scanned string as either a barcode or text.
 */
sealed interface ScanValue {
    val value: String

    data class Barcode(
        override val value: String,
    ) : ScanValue

    data class Text(
        override val value: String,
    ) : ScanValue
}
