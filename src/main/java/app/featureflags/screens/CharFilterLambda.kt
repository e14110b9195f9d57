package app.featureflags.screens

class CharFilterLambda(
    private val type: Int
) : Function1<Any, Any> {

    // Type 0 accepts Latin letters, digits and underscores; any other type only takes a string and does nothing.
    override fun invoke(value: Any): Any = when (type) {
        0 -> {
            val char = value as Char
            // Character.isDigit also accepts non-ASCII decimal digits, while letters stay
            // ASCII-only.
            char in 'a'..'z' || char in 'A'..'Z' || Character.isDigit(char) || char == '_'
        }
        else -> {
            value as String
            Unit
        }
    }
}
