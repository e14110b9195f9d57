package app.chooser

import featureflags.remote.EntryMapper

/**
 * Single shared instances held for the life of the process.
 */
internal object BandUpdateState {
    // Maps a Context to the ResolveInfo entries offered in the app chooser.
    val entryMapper = EntryMapper(1)
    val calorieTrackerRepository = CalorieTrackerRepositoryImpl()
}
