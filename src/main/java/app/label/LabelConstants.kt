/*
 * Exposes a compile-time constant, begin, equal to zero through the interface's companion.
 */
package app.label

interface LabelConstants {
    companion object {
        const val begin: Int = 0
    }
}
