/*
 * Receives a single Long value through onValue.
 */
package analytics4

interface ValueCallback {
    fun onValue(value: Long)
}
