/*
 * Holds progress segments and a progress value, with equality defined over the array's contents.
 */
package app.workout.distance

data class WelneNixProgressProps(
    val segments: FloatArray,
    val progress: Float,
) {
    // segments are compared by content, not by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or an instance of any other runtime class, subclasses included, is
        // unequal here.
        if (javaClass != other?.javaClass) return false
        other as WelneNixProgressProps
        if (progress != other.progress) return false
        if (!segments.contentEquals(other.segments)) return false
        return true
    }

    /**
     * Combines the values as 31 times the progress hash plus the segment content hash, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = progress.hashCode()
        result = 31 * result + segments.contentHashCode()
        return result
    }
}
