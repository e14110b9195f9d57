/*
 * Lays out the offer screen body inside the scaffold's inner padding by driving the
 * constraint-layout pieces directly. The measurer, scope, constraint set and two state holders are
 * remembered, then shared between OfferMeasurePolicy, ToggleAction, OfferConstraintSetBuilder and
 * OfferBottomBar. MultiMeasureLayout hosts OfferBottomBar as its content, measures it with
 * OfferMeasurePolicy and takes its semantics properties from OfferConstraintSetBuilder.
 */
package telneto.offer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.foundation.lazy.LazyListState

class OfferScaffoldContent(
    private val themeState: LazyListState,
    private val actionsHandler: OfferStateContent,
    private val scrollState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        val modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()

        // Constraint layout state kept across recompositions
        val density = LocalDensity.current
        val scopeHolder = remember { Measurer2(density) }
        val constraintScope = remember { ConstraintLayoutScope() }
        // A Boolean flag shared by ToggleAction and OfferMeasurePolicy, where the policy receives
        // it as scrollState. It is separate from this class's own scrollState field.
        val transition = remember { mutableStateOf(false) }
        val constraintState = remember { ConstraintSetForInlineDsl(constraintScope) }
        // neverEqualPolicy makes every write of Unit count as a change, so setting it forces
        // readers to update even though the value never differs.
        val reloadTrigger = remember { mutableStateOf(Unit, neverEqualPolicy()) }

        // Keyed on scopeHolder, which is itself remembered without keys, so the policy is built
        // once per composition and keeps the same state objects.
        val measurer = remember(scopeHolder) {
            OfferMeasurePolicy(
                reloadTrigger = reloadTrigger,
                scopeHolder = scopeHolder,
                constraintState = constraintState,
                scrollState = transition
            )
        }

        // Remembered without keys, so the same ToggleAction keeps writing to the transition flag
        // and constraint set that the measure policy also holds.
        val onClick = remember {
            ToggleAction(
                transition = transition,
                constraintState = constraintState
            )
        }

        val redraw = remember(scopeHolder) {
            OfferConstraintSetBuilder(scopeHolder = scopeHolder)
        }

        // OfferBottomBar gets this class's scrollState and themeState along with the shared
        // constraintScope, reloadTrigger and toggle action. Clicks and reloads inside it therefore
        // reach the same objects the measure policy uses.
        MultiMeasureLayout(
            content = {
                OfferBottomBar(
                    viewStateMapper = actionsHandler,
                    constraintScope = constraintScope,
                    scrollState = scrollState,
                    reloadTrigger = reloadTrigger,
                    toggleAction = onClick,
                    themeState = themeState
                )
            },
            modifier = modifier.semantics(
                mergeDescendants = false,
                properties = redraw
            ),
            measurePolicy = measurer
        )
    }
}
