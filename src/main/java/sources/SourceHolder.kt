package sources

/**
 * Gives access to a source whose current value can be read at any time.
 */
interface SourceHolder {

    fun source(): Source

    /** A source of values; value() returns the current one. */
    fun interface Source {
        fun value(): Any?
    }
}
