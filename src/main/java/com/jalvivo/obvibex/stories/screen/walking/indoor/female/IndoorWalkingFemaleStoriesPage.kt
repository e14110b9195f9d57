package com.jalvivo.obvibex.stories.screen.walking.indoor.female

/**
 * The indoor walking female stories' pages in their order (written from the screen's `when`, which draws them by the
 * page index; seven pages, as Stories.INDOOR_WALKING_FEMALE.size counts them).
 */
enum class IndoorWalkingFemaleStoriesPage {
    WELCOME,
    GET_STARTED,
    PLACE,
    OUTFIT,
    FOOD_AND_WATER,
    DONE,
    LETS_EXPLORE,
}
