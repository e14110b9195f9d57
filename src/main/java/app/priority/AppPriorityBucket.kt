package app.priority

/**
 * Priority bucket in App Standby
 */
@JvmInline
public value class AppPriorityBucket(public val name: String) {
    public companion object {
        /** Two bucket names match when they name the same bucket. */
        public fun namesMatch(first: String, second: String): Boolean = AppPriorityBucket(first) == AppPriorityBucket(second)

        /** The hash of a bucket name, consistent with [namesMatch]. */
        public fun hashName(name: String): Int = AppPriorityBucket(name).hashCode()

        /** A bucket name as it is written in logs. */
        public fun describeName(name: String): String = AppPriorityBucket(name).toString()
    }
}
