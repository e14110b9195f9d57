/*
 * Only holds the action dispatcher that the step classes send consent actions through.
 */
package calbenix

import app.redux.ActionDispatcher

class CalbeNixMapper(val actionDispatcher: ActionDispatcher) {


}
