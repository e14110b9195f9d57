/*
 * Composable content for a padded screen that sets up a constraint layout by hand. It remembers a
 * Measurer2, a ConstraintLayoutScope, a dirty flag, a ConstraintSetForInlineDsl and a
 * content-change state. It builds a ConstraintMeasurePolicy over them and lets
 * RequestEmailContent3 emit the children. ToggleStateAction flips the dirty flag and sets scope.d,
 * and the measure policy reads both states. The Layout's semantics publish the same Measurer2
 * through ApplyConstraintsAction.
 */
package requestemail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import app.theme.colorsLocal as LocalAppColors
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.layout.imePadding

/**
 * The five constructor values are used here only to build RequestEmailContent3.
 */
class RequestEmailContent2(
    val scaffoldState: FocusRequester,
    val onBack: (String) -> Unit,
    val emailState: MutableState<TextFieldValue>,
    val loadingState: MutableState<Boolean>,
    val sentState: MutableState<Boolean>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override operator fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // The caller's flags for paddingValues are used as given, unless the bits tested here are
        // clear; in that case the composer is asked directly.
        if ((changed and 6) == 0) {
            changed = changed or
                (if (composer.changed(paddingValues)) 4 else 2)
        }
        // When shouldExecute returns false, the else branch skips the whole group and the previous
        // output is kept.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // Padding comes first, so the background is drawn inside the scaffold insets.
            // imePadding is applied last, inside the filled size.
            val modifier = (Modifier.padding(paddingValues)
                    .background(
                        composer.consume(LocalAppColors).screenBackground,
                        RectangleShape
                    )
                    .fillMaxWidth(1F)
                    .fillMaxHeight(1F)).imePadding()
            // Every startReplaceGroup must be matched by an endReplaceGroup on the same path;
            // otherwise the composer's group stack gets out of step. The inner group here is
            // opened and closed empty.
            composer.startReplaceGroup(-1003410150)
            composer.startReplaceGroup(212064437)
            composer.endReplaceGroup()
            // Density is used only when the Measurer2 slot is still empty.
            val density = composer.consume(LocalDensity)
            // Each rememberedValue call returns the next slot in order. Composer.Empty means the
            // slot is unfilled, so a value is created and stored; otherwise the stored value is
            // reused. Reordering these steps shifts which value each read gets.
            var it: Any? = composer.rememberedValue()
            if (it === Composer.Empty) {
                it = Measurer2(density)
                composer.updateRememberedValue(it)
            }
            val container = it as Measurer2
            it = composer.rememberedValue()
            if (it === Composer.Empty) {
                it = ConstraintLayoutScope()
                composer.updateRememberedValue(it)
            }
            val helpers = it as ConstraintLayoutScope
            it = composer.rememberedValue()
            if (it === Composer.Empty) {
                // Structural equality means writing the same value notifies no one, but
                // ToggleStateAction always writes the opposite value.
                it = mutableStateOf(false, structuralEqualityPolicy())
                composer.updateRememberedValue(it)
            }
            val isDirty = it as MutableState<Boolean>
            it = composer.rememberedValue()
            if (it === Composer.Empty) {
                it = ConstraintSetForInlineDsl(helpers)
                composer.updateRememberedValue(it)
            }
            val scope = it as ConstraintSetForInlineDsl
            it = composer.rememberedValue()
            if (it === Composer.Empty) {
                // Under neverEqualPolicy, every write of Unit counts as a change, so reassigning
                // Unit still notifies ConstraintMeasurePolicy, which reads this state.
                it = mutableStateOf(Unit, neverEqualPolicy())
                composer.updateRememberedValue(it)
            }
            val contentState = it as MutableState<Unit>
            // The policy captures container, so a new container instance forces a new policy. Its
            // other captured values come from slots that are filled only once.
            var invalid = composer.changedInstance(container) or composer.changed(257)
            it = composer.rememberedValue()
            if (invalid || it === Composer.Empty) {
                it = ConstraintMeasurePolicy(contentState, container, scope, isDirty)
                composer.updateRememberedValue(it)
            }
            val policy = it as MeasurePolicy
            it = composer.rememberedValue()
            // This action captures only isDirty and scope, both remembered once above, so the
            // stored instance keeps pointing at the live objects.
            if (it === Composer.Empty) {
                it = ToggleStateAction(
                    state = isDirty,
                    scope = scope
                )
                composer.updateRememberedValue(it)
            }
            val toggleDirtyState = it as () -> Unit
            // For the semantics block, only the container check decides whether to rebuild.
            invalid = composer.changedInstance(container)
            it = composer.rememberedValue()
            if (invalid || it === Composer.Empty) {
                it = ApplyConstraintsAction(container)
                composer.updateRememberedValue(it)
            }
            // mergeDescendants = false keeps the children's semantics separate from this node. The
            // children are measured through container by the remembered policy.
            Layout(
                modifier.semantics(
                    mergeDescendants = false,
                    properties = it as (SemanticsPropertyReceiver) -> Unit
                ),
                rememberComposableLambda(1200550679, true, RequestEmailContent3(
                        contentState = contentState,
                        helpers = helpers,
                        toggleDirtyState = toggleDirtyState,
                        scaffoldState = scaffoldState,
                        onBack = onBack,
                        emailState = emailState,
                        loadingState = loadingState,
                        sentState = sentState,
                    ), composer, 0),
                policy,
                composer,
                48
            )
            // Closes the outer replace group opened before the remember calls.
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
