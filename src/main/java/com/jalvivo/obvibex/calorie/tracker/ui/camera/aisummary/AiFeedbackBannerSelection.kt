package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

/** Which answer the AI summary's feedback banner shows as chosen; no value means none was given. */
enum class AiFeedbackBannerSelection {
    LIKE,
    DISLIKE,
}
