package app.coach3

/**
 * Carries the id and name that SaveFirstZaltaDexDataUseCase forwards unchanged to
 * joinChallenge.
 */
data class SaveFirstZaltaDexDataRequest(val id: String, val name: String)
