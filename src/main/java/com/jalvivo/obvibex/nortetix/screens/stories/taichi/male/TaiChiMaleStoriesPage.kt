/*
 * Lists the male tai chi story pages in order, each with an analytics name, and DONE reports
 * "first_workout".
 */
package com.jalvivo.obvibex.nortetix.screens.stories.taichi.male

import app.stories.AnalyticsNamed

enum class TaiChiMaleStoriesPage(override val analyticsName: String) : AnalyticsNamed {
    WELCOME("welcome"),
    WHATS_INSIDE("what_inside"),
    EQUIPMENT("equipment"),
    PROGRESS("progress"),
    DONE("first_workout");
}
