package com.jalvivo.obvibex.reduxcore.calories

/**
 * Where dishes picked in a logging list are logged from: the search, the expanded cart or a
 * nutrition summary.
 */
enum class LogDishSource {
    SEARCH,
    EXPANDED_CART,
    NUTRITION,
}
