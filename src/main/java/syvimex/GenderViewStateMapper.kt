/*
 * Holds an action dispatcher and gender localizer, built by ViewStateMapperFactory.
 */
package syvimex

import app.redux.ActionDispatcher

internal class GenderViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val genderItemFactory: GenderLocalizer
)
