package app.carousel

/**
 * Balance card model: artwork, title and tags.
 */
internal data class BalanceCardItem(
    val balanceDrawable: BalanceDrawable,
    val title: String,
    val tags: List<String>,
)
