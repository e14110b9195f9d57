/*
 * A single function object with two behaviours chosen by kind. With kind 0 it accepts layout
 * coordinates and sets the boolean state held in target. With any other kind it treats target as
 * the sleep stages mapper and returns a new view state source.
 */
package measurements

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepStagesExplainerViewStateFunction
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepStagesExplainerViewStateMapper
import app.chat.factory.GlobalState
import suspendvalue.SuspendValue
import viewstate.ViewStateSource

// Kind 0 marks the layout as positioned; any other kind builds the sleep stages view state source.
internal class WaistActionHandler(val kind: Int, val target: Any) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (this.kind) {
            0 -> {
                // The cast only checks the argument's type; the coordinates are never read, and an
                // argument of any other type throws.
                p1 as LayoutCoordinates
                (this.target as MutableState<Boolean>).value = true
                return Unit
            }
        }
        // For every non-zero kind, target must be this mapper; anything else throws a
        // ClassCastException here.
        val mapper = this.target as SleepStagesExplainerViewStateMapper
        // The global state is only type-checked and is not passed into the returned source.
        p1 as GlobalState
        return ViewStateSource(SuspendValue(null, SleepStagesExplainerViewStateFunction(mapper, null)))
    }
}
