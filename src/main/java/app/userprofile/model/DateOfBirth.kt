package app.userprofile.model

import java.time.LocalDate

/**
 * Its own class, so the container can store and look up a birth date on its own.
 */
@JvmInline
value class DateOfBirth(val value: LocalDate) {
    /** The value under the name the onboarding tracker reads it by. */
    val dateOfBirth: LocalDate get() = value
}
