package app.chat.query3

import qg2.i_2
import app.chat.query3.y_2

// Suspends until the flow held by the api emits a non-empty string.
internal suspend fun awaitNonEmptyValue(api: y_2) {
    // This checks only length, so a blank string such as " " also passes.
    i_2.o(api.z) { value: String -> value.length > 0 }
}
