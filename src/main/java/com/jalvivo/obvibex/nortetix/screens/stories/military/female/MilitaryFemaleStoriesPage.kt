/*
 * Lists the female military story pages in order, and PROGRAM_PREVIEW reports "adjust_plan" while
 * DONE reports "first_workout".
 */
package com.jalvivo.obvibex.nortetix.screens.stories.military.female

import app.stories.AnalyticsNamed

enum class MilitaryFemaleStoriesPage(override val analyticsName: String) : AnalyticsNamed {
    WELCOME("welcome"),
    WHATS_INSIDE("what_inside"),
    EQUIPMENT("equipment"),
    PROGRAM_PREVIEW("adjust_plan"),
    DONE("first_workout");
}
