package com.jalvivo.obvibex.reduxcore.calories

/** Where a dish logging request comes from. */
enum class LogFoodSource {
    SEARCH,
    DISH_DETAILS,
    AI_SCANNER,
    AI_SUMMARY_UPDATE_ALL,
    AI_SUMMARY_REMOVE_ALL,
}
