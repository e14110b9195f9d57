/*
 * Callback contract for a plain update signal or an updated count.
 */
package app.debug.callbacks

interface UpdateListener {
    fun update()
    fun updateCount(count: Int)
}
