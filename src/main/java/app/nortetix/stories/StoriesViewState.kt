package app.nortetix.stories

/**
 * The name the military stories' view state and StoriesStateFactory give the program stories'
 * common view state type.
 */
typealias StoriesViewState = ProgramPreviewViewState
