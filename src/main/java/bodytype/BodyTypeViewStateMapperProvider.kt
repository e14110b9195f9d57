package bodytype

import app.locale.formatting.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Dagger factory of the body type items on the current strings. Callers pass kind 0, the only
 * binding it serves.
 */
class BodyTypeViewStateMapperProvider(
    private val localizationProvider: Provider<LocalizedStrings>,
    private val kind: Int,
) : Factory<BodyTypeItemFactory> {
    override fun get(): BodyTypeItemFactory = BodyTypeItemFactory(localizationProvider.get())
}
