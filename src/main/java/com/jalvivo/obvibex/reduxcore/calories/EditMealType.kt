package com.jalvivo.obvibex.reduxcore.calories

/** What the edit meal screen was opened for. */
enum class EditMealType {
    ADD_TO_LOGGING,
    EDIT_LOGGING,
    EDIT_HISTORY,
    EDIT_AI_SUMMARY_DISH,
}
