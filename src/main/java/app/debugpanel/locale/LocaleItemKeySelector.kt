package app.debugpanel.locale

/**
 * Content type of a locale item; every item has the same (null) type.
 */
class LocaleItemKeySelector(
    private val locales: List<String>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException for an index outside locales.
     */
    override fun invoke(index: Int): Any? {
        val item = locales[index]
        return null
    }
}
