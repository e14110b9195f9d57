/*
 * Sealed set of metadata variants for a day activity; exhaustive when-expressions must cover all
 * four cases, including the field-less UnknownMetadata singleton.
 */
package app.challenge

public sealed class ActivityMetadata {

    public data class ArticleMetadata(
        val articleId: String,
    ) : ActivityMetadata()

    public data class StepsMetadata(
        val goal: Int,
    ) : ActivityMetadata()

    public data class ObvoLin(
        val workoutId: Int,
    ) : ActivityMetadata()

    public data object UnknownMetadata : ActivityMetadata()
}
