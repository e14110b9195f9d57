/*
 * Holds the main and IO coroutine dispatchers as @JvmField members, so Java callers read them as
 * plain static fields.
 */
package app.theme2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object ThemeDefaults {
    @JvmField
    val main: MainCoroutineDispatcher = Dispatchers.Main

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
