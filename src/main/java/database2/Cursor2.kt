/*
 * Reads a nullable long, nullable strings by index, and advances.
 */
package database2

interface Cursor2 {
    fun getLong(): Long?
    fun getString(index: Int): String?
    fun next(): Optional.Value<*>
}
