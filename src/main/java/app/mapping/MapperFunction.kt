package app.mapping

import app.chat.factory.GlobalState

/**
 * The compiled form of a mapping lambda (kind 1, the one kind named, by EditMealFactory): maps the
 * global state through the mapper it is built with.
 */
class MapperFunction(
    private val kind: Int,
    private val mapper: (GlobalState) -> Any?,
) : (GlobalState) -> Any? {
    override fun invoke(state: GlobalState): Any? = mapper(state)
}
