package app.screens

// Uses each day label as its own list key.
internal class IdentityStringMapper : (String) -> String {
    /**
     * Labels must be unique, because LazyColumn rejects duplicate item keys.
     */
    override fun invoke(value: String): String = value
}
