package app.locale.formatting

/**
 *  Provides the current [LocaleInfo].
 */
interface LocaleInfoProvider {

    /**
     * A property, so an implementation may return a different LocaleInfo on each read.
     */
    val localeInfo: LocaleInfo
}
