package app.stories.mapper

/**
 * The story page-name mappers StoriesTracker is built with, each naming a page index of its story
 * set for analytics through the page-name function of the same set.
 */
class BandStoryPageNames {
    /** The band stories' five pages; any other index throws. */
    fun pageNameAt(index: Int): String = when (index) {
        0 -> "welcome"
        1 -> "heart_rate"
        2 -> "burn_calories"
        3 -> "improve_sleep"
        4 -> "done"
        else -> error("Wrong page index!")
    }
}

class OnboardingPageNames {
    fun pageNameForIndex(index: Int): String = app.stories.mapper.pageNameForIndex(index)
}

class FemaleStoryPageNames {
    fun pageNameAt(index: Int): String = FemaleStoryPageNames(index)
}

class MaleStoryPageNames {
    fun pageNameAt(index: Int): String = MaleStoryPageNames(index)
}

class StoriesPage {
    fun pageName(pageIndex: Int): String = app.stories.mapper.pageName(pageIndex)
}
