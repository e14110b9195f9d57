/*
 * Holds the dispatcher that the dispatch lambdas reach through with(mapper).
 */
package app.calorie.macros3

import app.redux.ActionDispatcher

class CalorieMacrosViewStateMapper(val actionDispatcher: ActionDispatcher)
