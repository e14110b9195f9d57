/*
 * Wraps a day number so ChallengeProgressActivity can refer to the day it belongs to.
 */
package app.challenge

data class UserLaunchProgressDay(
    val number: Int,
)
