/*
 * Declares how callers add and remove a ValueConsumer that receives Int values.
 */
package app.callbacks2

import util.pool.ValueConsumer

interface TrimMemoryProvider {
    fun addOnTrimMemoryListener(listener: ValueConsumer<Int>)
    fun removeOnTrimMemoryListener(listener: ValueConsumer<Int>)
}
