/*
 * Reads and sets a shared flag, and suspends while requesting permission, returning a Boolean
 * result.
 */
package sharing

interface SharedState {
    fun isShared(): Boolean
    suspend fun requestPermission(): Boolean
    fun setShared(value: Boolean)
}
