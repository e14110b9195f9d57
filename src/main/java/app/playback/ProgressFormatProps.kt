/*
 * Pairs an optional key with a duration formatter and identifies the pair by the key alone.
 */
package app.playback

import course.mapper.DurationFormatFunction

class ProgressFormatProps(val key: Long?, val format: DurationFormatFunction) {

    /**
     * The format function is left out, so two instances with the same key, including two null
     * keys, are equal whatever formatter they carry.
     */
    override fun equals(other: Any?): Boolean {
        return other is ProgressFormatProps && key == other.key
    }

    /**
     * A null key hashes to 0, which stays consistent with null keys comparing equal.
     */
    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return "ProgressFormatProps(key=$key, format=$format)"
    }
}
