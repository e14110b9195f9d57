/*
 * Clears the local tables reached through three runners of store.database: the table runner, then
 * the workout runner, then the program runner. Each suspending clear finishes before the next one
 * starts, so the tables are emptied one after another in the order written. If any call throws,
 * the tables after it stay untouched.
 */
package app.factory9

class ClearLocalizedTablesLambda(private val store: TrainingsLocalStore) {
    suspend operator fun invoke() {
        val tableRunner = store.database.localizeTableRunner()
        tableRunner.clearAccounts()
        store.database.localizeTableRunner().clearContacts()
        store.database.localizeTableRunner().clearEvents()
        store.database.localizeTableRunner().clearTasks()
        store.database.localizeTableRunner().clearNotes()
        store.database.localizeTableRunner().clearMedia()
        store.database.localizeTableRunner().clearFolders()
        store.database.localizeTableRunner().clearLinks()
        store.database.localizeTableRunner().clearItems()
        store.database.localizeTableRunner().clearGroups()
        store.database.localizeTableRunner().clearProfiles()
        store.database.localizeTableRunner().clearSettings()
        // Workout-side data goes logs first, then workouts, then trainings, and program data goes
        // programs before arrays.
        store.database.localizeWorkoutRunner().clearLogs()
        store.database.localizeWorkoutRunner().clearWorkouts()
        store.database.localizeWorkoutRunner().clearTrainings()
        store.database.localizeProgramRunner().clearPrograms()
        store.database.localizeProgramRunner().clearArrays()
    }
}
