package com.jalvivo.obvibex.stories.viewstate

/**
 * The outdoor walking female stories' pages in their order (written from the screen's `when`, which draws them by the
 * page index; seven pages, as Stories.OUTDOOR_WALKING_FEMALE.size counts them).
 */
enum class OutdoorWalkingFemaleStoriesPage {
    WELCOME,
    GET_STARTED,
    OUTFIT,
    FOOD_AND_WATER,
    WARM_UP,
    DONE,
    LETS_EXPLORE,
}
