package app.userprofile.model

/**
 * Wrapping the String stops it colliding with any other raw String parameter.
 */
@JvmInline
value class Name(val value: String)
