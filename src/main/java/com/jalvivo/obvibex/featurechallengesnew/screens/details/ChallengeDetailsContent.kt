package com.jalvivo.obvibex.featurechallengesnew.screens.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.challenges.details.ChallengeDetailsScreen

/**
 * The challenge day fragment's content (ChallengeDetailsFragment.content): the day screen over the
 * view model's current state. Written from that caller alone.
 */
@Composable
internal fun ChallengeDetailsContent(viewModel: ChallengeDetailsViewModel) {
    val viewState by viewModel.stateFlow.collectAsState()
    ChallengeDetailsScreen(viewState)
}
