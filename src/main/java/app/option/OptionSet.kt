package app.option

/**
 * A set of options: their count, their ids and their values, as [OptionConstants.EMPTY] builds the empty one.
 */
class OptionSet(
    val size: Int,
    val ids: LongArray,
    val values: Array<Any?>,
)
