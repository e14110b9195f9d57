package com.jalvivo.obvibex.domainchallengesnew.model

/**
 * What was tapped to open a challenge's preview.
 */
enum class ChallengePreviewSource {
    IMAGE,
    INFO,
}
