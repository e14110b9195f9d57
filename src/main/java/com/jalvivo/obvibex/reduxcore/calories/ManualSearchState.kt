package com.jalvivo.obvibex.reduxcore.calories

/**
 * State of the manual dish search; searchMode tells whether it stands alone or adds dishes to an
 * AI, barcode or nutrition summary.
 */
data class ManualSearchState(
    val searchMode: SearchMode,
    val result: SearchResult2? = null,
) {
    enum class SearchMode {
        STANDALONE,
        ADD_TO_AI_SUMMARY,
        ADD_TO_BARCODE_SUMMARY,
        ADD_TO_NUTRITION_SUMMARY,
    }
}
