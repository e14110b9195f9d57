package app.calories2

import y6.c_2

/**
 * Nothing here catches, so any exception from receiver.d() reaches the caller.
 */
class ClearAllDataAction(private val receiver: c_2) {
    suspend operator fun invoke() {
        receiver.d()
    }
}
