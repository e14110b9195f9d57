package app.cache.limit

/**
 * The private no-argument constructor forces subclasses to pass a marker Int.
 */
abstract class ExpiryLimit private constructor() {
    // The argument is ignored.
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) : this()

    abstract val limit: Int
}
