package com.jalvivo.obvibex.stories.viewstate

/**
 * The treadmill female stories' pages in their order (written from the screen's `when`, which draws them by the page
 * index; eight pages, as Stories.TREADMILL_FEMALE.size counts them).
 */
enum class TreadmillFemaleStoriesPage {
    WELCOME,
    GET_STARTED,
    OUTFIT,
    MUST_HAVE,
    WARM_UP,
    EQUIPMENT_SETTINGS,
    DONE,
    LETS_EXPLORE,
}
