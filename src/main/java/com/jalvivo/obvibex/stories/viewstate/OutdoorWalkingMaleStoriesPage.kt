package com.jalvivo.obvibex.stories.viewstate

/**
 * The outdoor walking male stories' pages in their order (written from the screen's `when`, which draws them by the
 * page index; seven pages, as Stories.OUTDOOR_WALKING_MALE.size counts them).
 */
enum class OutdoorWalkingMaleStoriesPage {
    WELCOME,
    GET_STARTED,
    OUTFIT,
    FOOD_AND_WATER,
    WARM_UP,
    DONE,
    LETS_EXPLORE,
}
