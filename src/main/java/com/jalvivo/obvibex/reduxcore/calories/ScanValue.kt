/*
 * Tags a scanned string as a barcode or as text, so callers can branch on the kind while reading
 * value the same way.
 */
package com.jalvivo.obvibex.reduxcore.calories

sealed interface ScanValue {
    val value: String

    data class BarcodeValue(
        override val value: String,
    ) : ScanValue

    data class TextValue(
        override val value: String,
    ) : ScanValue
}
