package com.jalvivo.obvibex.networkcore

/**
 * Outcome of a data load: new data, unchanged data, or failure.
 */
enum class DataState {
    FRESH,
    NOT_MODIFIED,
    ERROR
}
