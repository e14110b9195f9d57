package workout.sounds

/**
 * All three fields are in the constructor, so equality compares id, name and url.
 */
data class TrainingSoundEntity(
    val trainingSoundId: Long,
    val name: String,
    val url: String,
) {
    // The text form names the sound's id plainly as "id".
    override fun toString(): String = "TrainingSoundEntity(id=$trainingSoundId, name=$name, url=$url)"
}
