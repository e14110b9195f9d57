/*
 * Exposes a shared EMPTY OptionSet built from zero, an empty long array and an empty array.
 */
package app.option

class OptionConstants {
    companion object {
        @JvmField
        val EMPTY = OptionSet(0, longArrayOf(), arrayOf())
    }
}
