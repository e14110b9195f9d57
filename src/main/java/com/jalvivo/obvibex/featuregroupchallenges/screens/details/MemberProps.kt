/*
 * Display data for one participant avatar in the details screen.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

data class MemberProps(
    val name: String,
    val imageUrl: String,
)
