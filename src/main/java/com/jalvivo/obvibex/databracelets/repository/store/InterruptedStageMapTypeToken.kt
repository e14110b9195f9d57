/*
 * Keeps the full generic Map<String, String> type, which erasure would otherwise lose.
 */
package com.jalvivo.obvibex.databracelets.repository.store

import com.google.gson.reflect.TypeToken

internal class InterruptedStageMapTypeToken : TypeToken<Map<String, String>>()
