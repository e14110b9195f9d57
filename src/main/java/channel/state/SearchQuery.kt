/*
 * Models the channel search text as either the empty singleton or a text query.
 */
package channel.state

/**
 * Represents the search query.
 */
public sealed class SearchQuery {

    public abstract val text: String

    public object EmptySearchQuery : SearchQuery() {
        override val text: String = ""

        override fun equals(other: Any?): Boolean = other is EmptySearchQuery

        /**
         * A fixed constant keeps hashCode consistent with the type-only equals check.
         */
        override fun hashCode(): Int = -665301377

        override fun toString(): String = "Empty"
    }

    public class SearchQueryText : SearchQuery() {
        override val text: String = ""
    }
}
