package com.jalvivo.obvibex.dalnolor.ui

/** Whether the user has read a period tracker recommendation. */
enum class RecommendationStatus {
    READ,
    UNREAD,
}
