/*
 * Holds a user's sex flag, age, height and weight as plain values.
 */
package app.bracelet.model

data class UserData(
    val isMale: Boolean,
    val age: Int,
    val height: Int,
    val weight: Int,
)
