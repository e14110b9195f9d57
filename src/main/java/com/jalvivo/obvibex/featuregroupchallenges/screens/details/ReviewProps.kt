/*
 * Display data for one review card in the details screen.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

data class ReviewProps(
    val title: String,
    val description: String,
    val userName: String,
)
