package com.jalvivo.obvibex.stories.viewstate

/**
 * The treadmill male stories' pages in their order (written from the screen's `when`, which draws them by the page
 * index; eight pages, as Stories.TREADMILL_MALE.size counts them).
 */
enum class TreadmillMaleStoriesPage {
    WELCOME,
    GET_STARTED,
    OUTFIT,
    MUST_HAVE,
    WARM_UP,
    EQUIPMENT_SETTINGS,
    DONE,
    LETS_EXPLORE,
}
