package com.jalvivo.obvibex.featuregroupchallenges.screens.list

/**
 * The start-date label of a group challenge card: "started on" for one already under way, "starts
 * on" for one to come.
 */
enum class GroupChallengeStartDateLabelType {
    ONGOING_STARTED_ON,
    STARTS_ON,
}
