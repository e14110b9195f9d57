/*
 * Where a challenge was bought: not at all, on the web, or through Google Play.
 */
package com.jalvivo.obvibex.domainchallengesmodel

enum class ChallengePurchaseSource {
    NOT_PURCHASED, WEB, GOOGLE_PLAY
}
