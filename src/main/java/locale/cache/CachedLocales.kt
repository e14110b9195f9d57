package locale.cache

/**
 * The wrappers of one system locale list, in the list's order.
 */
internal class CachedLocales(val wrappers: List<LocaleWrapper>) {

    /**
     * The user's first locale. The system locale list is never empty.
     */
    fun primaryLocale(): LocaleWrapper = wrappers.first()
}
