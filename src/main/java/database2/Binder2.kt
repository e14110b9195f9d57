/*
 * Binds a nullable string to a parameter at an index.
 */
package database2

interface Binder2 {
    fun bindString(index: Int, string: String?)
}
