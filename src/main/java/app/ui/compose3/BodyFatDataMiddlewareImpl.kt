package app.ui.compose3

import app.redux.ActionDispatcher
import onboarding.activity.WheelchairActivityItemFactory

/**
 * The wheelchair activity mapper's dependencies, as StateHolderFactory builds them: the dispatcher
 * its actions go through and the factory of the offered items.
 */
class BodyFatDataMiddlewareImpl(
    val dispatcher: ActionDispatcher,
    val itemsProvider: WheelchairActivityItemFactory,
)
