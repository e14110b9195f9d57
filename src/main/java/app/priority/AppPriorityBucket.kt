package app.priority

/**
 * Priority bucket in App Standby
 */
@JvmInline
public value class AppPriorityBucket(public val name: String)
