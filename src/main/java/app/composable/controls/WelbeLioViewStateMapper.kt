/*
 * Holds the dispatcher that the support screen's click handlers send actions through.
 */
package app.composable.controls

import app.redux.ActionDispatcher

public class WelbeLioViewStateMapper(public val actionDispatcher: ActionDispatcher)
