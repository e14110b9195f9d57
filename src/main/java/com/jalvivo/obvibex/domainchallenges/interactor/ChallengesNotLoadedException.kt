/*
 * Also extends Throwable directly, with a fixed message; Exception handlers miss it.
 */
package com.jalvivo.obvibex.domainchallenges.interactor

class ChallengesNotLoadedException : Throwable("Challenges not loaded!")
