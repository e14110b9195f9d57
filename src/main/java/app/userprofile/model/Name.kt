package app.userprofile.model

/**
 * Wrapping the String stops it colliding with any other raw String parameter.
 */
@JvmInline
value class Name(val value: String) {
    /** The value under the name the onboarding tracker reads it by. */
    val name: String get() = value
}
