/*
 * Immutable pair of a numeric code and message lines, with equality, hashing and text form built
 * from both fields.
 */
package app.chat.socket

public class ErrorDetail(
    public val code: Int,
    public val messages: List<String>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorDetail) return false

        if (code != other.code) return false
        return messages == other.messages
    }

    /**
     * Seeds the hash with code and folds in messages with multiplier 31, matching equals so equal
     * details hash alike.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + messages.hashCode()
        return result
    }

    override fun toString(): String = "ErrorDetail(code=$code, messages=$messages)"
}
