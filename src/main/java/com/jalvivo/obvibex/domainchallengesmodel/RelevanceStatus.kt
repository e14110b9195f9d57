package com.jalvivo.obvibex.domainchallengesmodel

/**
 * Two relevance states, marking an item as either active or deprecated.
 */
enum class RelevanceStatus {
    ACTIVE,
    DEPRECATED
}
