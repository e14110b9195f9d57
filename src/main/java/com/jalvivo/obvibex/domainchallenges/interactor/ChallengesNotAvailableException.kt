/*
 * Extends Throwable directly, not Exception, so catch (e: Exception) skips it.
 */
package com.jalvivo.obvibex.domainchallenges.interactor

class ChallengesNotAvailableException :
    Throwable("Challenges not available: not purchased or blacklisted by access map!")
