/*
 * One shared Exception instance with no message; its stack trace comes from first creation.
 */
package com.jalvivo.obvibex.domainchallenges.repository.exceptions

object ChallengesNotFound : Exception()
