/*
 * Wraps weight values keyed by string in one request body.
 */
package com.jalvivo.obvibex.data.network.request.history

import java.util.HashMap

/**
 * HashMap keeps no fixed order when its entries are iterated.
 */
data class WeightHistoryRequest(
    val weightEntries: HashMap<String, Float>
)
