package app.nortetix.mappers

/**
 * The military stories' name for the phone mock-up screen's mapper, the one the other stories hold
 * as app.carousel.WelcomeStoriesStateMapper (military's ViewModelProviderFactory casts to it).
 */
internal typealias StoriesProgramPreviewScreenTypeMapper = app.carousel.WelcomeStoriesStateMapper
