package com.jalvivo.obvibex.nortetix.screens.stories

/**
 * The progress bar's colours on a program story page, as StoriesStateFactory and the gym stories'
 * view state name them: DEFAULT on most pages; the first page of the gym story INVERSE and of the
 * home gym story LIGHTER_UNCOMPLETED.
 */
enum class ProgressColorScheme {
    DEFAULT,
    LIGHTER_UNCOMPLETED,
    INVERSE;

    companion object {
        /** The home gym top bar's names: Daylight and Dark share the track, HormoneFriendly has its own. */
        val Daylight = DEFAULT
        val Dark = INVERSE
        val HormoneFriendly = LIGHTER_UNCOMPLETED
    }
}
