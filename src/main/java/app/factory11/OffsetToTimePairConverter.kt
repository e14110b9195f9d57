package app.factory11

/** A day's quarter-hour offset (0 to 95) as an hour and a minute: the quarter's start, or its end when rounded up. */
class OffsetToTimePairConverter {
    fun toTimePair(offset: Int, isRoundUp: Boolean): Pair<Int, Int> {
        val minutes = (if (isRoundUp) offset + 1 else offset) * 15
        return minutes / 60 to minutes % 60
    }
}
