/*
 * Holds a barcode string and a cap on how many results to return.
 */
package app.calorie.goal

data class SearchDishesByBarcodeRequest(
    val barcode: String,
    val maxResults: Int
)
