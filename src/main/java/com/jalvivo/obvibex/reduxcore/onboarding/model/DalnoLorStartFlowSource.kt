package com.jalvivo.obvibex.reduxcore.onboarding.model

/**
 * Where the period tracker flow was started from.
 */
enum class DalnoLorStartFlowSource {
    PERSONAL_PLAN,
    MORE_TAB,
    DEBUG_PANEL,
}
