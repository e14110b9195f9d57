package app.bracelets.middleware

/**
 * A string identity function that returns its argument unchanged wherever a (String) -> String is
 * expected.
 */
class StringIdentityMapper : (String) -> String {
    override fun invoke(value: String): String = value
}
