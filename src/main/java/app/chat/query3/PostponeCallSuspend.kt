package app.chat.query3

import kotlinx.coroutines.flow.first
import app.chat.query3.y_2

// Suspends until the flow held by the api emits a non-empty string.
internal suspend fun awaitNonEmptyValue(api: y_2) {
    // This checks only length, so a blank string such as " " also passes.
    api.z.first { value: String -> value.length > 0 }
}
