package syvimex

import app.redux.ActionDispatcher

/**
 * Built by ViewStateMapperFactory when providerId is 0.
 */
internal class GenderViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
    private val genderItemFactory: GenderLocalizer
)
