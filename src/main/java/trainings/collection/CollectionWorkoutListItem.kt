/*
 * Renders one clickable workout row, 96 dp tall and full width, in a constraint-based
 * MultiMeasureLayout. The row keeps a snapshot of its props. It builds a measure policy and a
 * helper-change callback that share the signal, constraintState and constraintSet2 states. It then
 * hands its content to WorkoutDetailsSection, along with the coroutine scope and the workout-click
 * callback. Clicks go through CollectionItemClick, which gets a remembered nullable Long state.
 */
package trainings.collection

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import constraints.rememberChains
import constraints.rememberConstraintSet
import constraints.rememberConstraintState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp

@Composable
public fun CollectionWorkoutListItem(
    collectionWorkoutListItemProps: CollectionWorkoutListItemProps,
    modifier: Modifier,
    onClick: ((CollectionWorkoutListItemProps) -> Unit)?,
    onWorkoutClick: ((CollectionWorkoutListItemProps) -> Unit)?
) {
    val scope: CoroutineScope = rememberCoroutineScope()
    // The snapshot is rebuilt only when the id or the download status's toString changes. A new
    // props object that differs only in title, attributes or actions keeps the old snapshot, so
    // the row and its click handler still see the earlier values.
    val clipboard: CollectionWorkoutListItemProps = remember(
        collectionWorkoutListItemProps.id,
        collectionWorkoutListItemProps.downloadStatus.toString()
    ) { collectionWorkoutListItemProps }
    val clickedClicked: MutableState<Long?> = remember { mutableStateOf<Long?>(null) }
    val modifier2: Modifier = modifier.height(Dp(96f)).fillMaxWidth(1.0f)
    // The click handler gets the remembered snapshot, not the latest parameter, together with the
    // nullable onClick.
    val clickableModifier: Modifier =
        modifier2.clickable(onClick = CollectionItemClick(clickedClicked, onClick, clipboard))
    val density: Density = LocalDensity.current
    val chain: Measurer2 = rememberChains(density)
    val constraintSet: ConstraintLayoutScope = rememberConstraintState()
    val constraintState: MutableState<Boolean> = remember { mutableStateOf(false) }
    val constraintSet2: ConstraintSetForInlineDsl = rememberConstraintSet(constraintSet)
    // With neverEqualPolicy every write of Unit counts as a change, so each write makes the
    // readers of signal update again.
    val signal: MutableState<Unit> = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // 257 is the standard constraint layout optimization level
    val measurePolicy: MeasurePolicy = remember(chain, 257) {
        ConstraintMeasurePolicy(
            signal,
            chain,
            constraintSet2,
            constraintState
        )
    }
    // It is remembered without keys, so the callback keeps the state objects it captured on first
    // composition.
    val onHelpersChanged: () -> Unit = remember {
        EditWorkoutAction(
            constraintState = constraintState,
            constraintSet = constraintSet2
        )
    }
    // Rebuilt only when chain changes.
    val semanticsApplier = remember(chain) { ConstraintSetApplier(chain) }
    // The content creates a WorkoutDetailsSection and invokes it at once. It shares signal and
    // constraintSet with the measure-policy side, so helper changes can reach layout.
    MultiMeasureLayout(
        modifier = clickableModifier.semantics(mergeDescendants = false, properties = semanticsApplier),
        content = {
            WorkoutDetailsSection(
                signal,
                constraintSet,
                onHelpersChanged,
                clipboard,
                scope,
                onWorkoutClick
            )()
        },
        measurePolicy = measurePolicy
    )
}
