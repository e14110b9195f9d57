package com.jalvivo.obvibex.feature.codelab.exercise.stories

/**
 * The codelab stories' pages in the order they are shown: a page index is its position here.
 */
enum class CodelabStoriesPage {
    Welcome,
    About,
    Example1,
    Example2,
    Example3,
    Example4,
    Example5,
    Done,
}
