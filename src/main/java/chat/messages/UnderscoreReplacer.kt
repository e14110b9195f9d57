package chat.messages

import kotlin.text.MatchResult

/**
 * A [MatchResult] operation converts a [MatchResult] to a [CharSequence], for example [String].
 */
class UnderscoreReplacer : (MatchResult) -> CharSequence {
    /**
     * Returns the matched text prefixed with an underscore.
     *
     * @param result The [MatchResult] to be invoked.
     * @return The value of the given [result] with a leading underscore.
     */
    override operator fun invoke(result: MatchResult): CharSequence = "_${result.value}"
}
