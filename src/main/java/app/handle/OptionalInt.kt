package app.handle

// Int.MIN_VALUE marks a missing value.
class OptionalInt(@JvmField var value: Int) {
    /**
     * Int.MIN_VALUE cannot be held as a real value, because it always reads as missing.
     */
    fun hasValue(): Boolean = value != Int.MIN_VALUE
}
