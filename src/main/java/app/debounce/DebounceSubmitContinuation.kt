package app.debounce

import kotlinx.coroutines.delay

/**
 * Runs the specified action after the debounce delay
 *
 * @param action The action to perform
 * */
suspend fun runAfterDebounce(action: () -> Unit) {
    // Uses Debouncer's delay, but earlier calls here are never cancelled.
    delay(Debouncer.debounceMillis)
    action()
}
