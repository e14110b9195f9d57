/*
 * Holds one ActionDispatcher, exposed as a public read-only property.
 */
package scale.viewstate

import app.redux.ActionDispatcher

class ScaleActionHolder(val actionDispatcher: ActionDispatcher)
