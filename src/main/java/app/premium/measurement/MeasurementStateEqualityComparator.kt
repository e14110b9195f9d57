/*
 * Treats two global states as equal when both telneToState and personalDataState match, so changes
 * to other fields count as no change.
 */
package app.premium.measurement

import app.chat.factory.GlobalState

class MeasurementStateEqualityComparator : (GlobalState, GlobalState) -> Boolean {

    override fun invoke(previous: GlobalState, current: GlobalState): Boolean =
        previous.telneToState == current.telneToState &&
            previous.personalDataState == current.personalDataState
}
