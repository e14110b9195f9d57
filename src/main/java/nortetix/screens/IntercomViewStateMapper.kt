/*
 * Holds the dispatcher that intercom callbacks read each time they fire.
 */
package nortetix.screens

import app.redux.ActionDispatcher

internal class IntercomViewStateMapper(val actionDispatcher: ActionDispatcher)
