/*
 * Builds the onboarding debug panel from restartable composable functions. BottomSheets creates
 * three hidden sheet states and passes them, with the view state, to DebugPanelTemplate through a
 * remembered DebugPanelContent. It then draws DestinationsSheet, ParametersSheet and
 * SkipScenariosSheet, each a ModalBottomSheetLayout with a remembered coroutine scope.
 * NavigationSection, SkipSection and StateSection each put content into a titled TableRowGroup;
 * StateSection shows a pretty-printed view of the onboarding state. Every function opens a restart
 * group, folds its argument comparisons into a dirty mask, runs its body unless a skip is allowed,
 * and stores a recompose object on any non-null scope that endRestartGroup returns.
 */
package onboarding.debugpanel

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import android.content.Context
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.compose.draw.StringResources
import app.ui.components2.RowGroup
import app.ui.compose4.DebugPanelTemplate
import com.jalvivo.workoutme.R
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import shared.SkipScenariosSheetRecompose

/**
 * Draws a row group titled onboarding_debug_navigation, whose content gets the remembered scope
 * and the current viewState.
 */
fun NavigationSection(
    modifier: Modifier?,
    viewState: OnboardingDebugPanelViewState,
    composer: Composer?,
    changed: Int,
) {
    var sectionModifier = modifier
    val restartComposer = composer!!.startRestartGroup(-297659499)
    // OR-ing in 6 fills the modifier slot, so only viewState (32 changed, 16 same) and bit 0
    // decide a skip. For example, changed = 0 with the same viewState gives 0x16, which masked
    // with 0x13 is 18, so the body is skipped while the composer is skipping.
    val dirty = changed or 6 or (if (restartComposer.changedInstance(viewState)) 32 else 16)
    if (((dirty and 0x13) != 18 || !restartComposer.skipping)) {
        var rememberedScope = restartComposer.rememberedValue()
        // The scope is created only when the read value is Composer.Empty. Any other read value is
        // used as the scope as it stands.
        if (rememberedScope === Composer.Empty) {
            rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, restartComposer)
            restartComposer.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        val title = StringResources.stringResource(R.string.onboarding_debug_navigation, arrayOf<Any>(), restartComposer)
        // NavigationSectionContent is built on every full pass and receives that pass's scope and
        // viewState.
        val content = composableLambda(restartComposer, -2079778143, true, NavigationSectionContent(coroutineScope, viewState))
        val baseModifier = Modifier
        RowGroup.TableRowGroup(baseModifier, title, null, null, content, restartComposer, 24582, 12)
        // After a full pass the recompose lambda gets Modifier instead of the caller's
        // modifier. On the else path the caller's value passes through.
        sectionModifier = baseModifier
    } else {
        restartComposer.skipToGroupEnd()
    }
    val recomposeScope = restartComposer.endRestartGroup()
    if (recomposeScope != null) {
        // The recompose object gets the original changed rather than dirty, along with the same
        // viewState.
        recomposeScope.d = NavigationSectionRecompose(sectionModifier, viewState, changed)
    }
}

/**
 * Owns the three sheet states, so the sheets and the panel content all share the same instances.
 */
fun BottomSheets(
    viewState: OnboardingDebugPanelViewState?,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.startRestartGroup(1900095107)
    // viewState is compared only when the caller left bits 0x6 at zero: 4 means a different
    // instance and 2 means the same one.
    val dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changedInstance(viewState)) 4 else 2) or changed
    } else {
        changed
    }
    // A skip needs dirty's low two bits to equal 2, meaning viewState is the same and bit 0 is
    // clear. For example, changed = 0 with the same viewState gives dirty 2, which may skip, while
    // changed = 1 gives 3, which runs.
    if (((dirty and 3) != 2 || !restartComposer.skipping)) {
        restartComposer.startDefaults()
        // This defaults group holds no default expressions; it is skipped only when bit 0 is set
        // and the defaults are still valid.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endDefaults()
        val hidden = ModalBottomSheetValue.Hidden
        // Each call remembers its own state, so the three sheets open and close separately; all of
        // them start Hidden.
        val destinationsSheetState = rememberModalBottomSheetState(hidden, restartComposer, 6, 14)
        val parametersSheetState = rememberModalBottomSheetState(hidden, restartComposer, 6, 14)
        val skipScenariosSheetState = rememberModalBottomSheetState(hidden, restartComposer, 6, 14)
        // `or` evaluates all four J calls. The content lambda is rebuilt if any of them reports a
        // change or the read value is Composer.Empty.
        val inputsChanged = restartComposer.changedInstance(viewState) or
            restartComposer.changedInstance(destinationsSheetState) or
            restartComposer.changedInstance(parametersSheetState) or
            restartComposer.changedInstance(skipScenariosSheetState)
        var debugPanelContent = restartComposer.rememberedValue()
        if (inputsChanged || debugPanelContent === Composer.Empty) {
            debugPanelContent = DebugPanelContent(
                viewState,
                destinationsSheetState,
                parametersSheetState,
                skipScenariosSheetState,
            )
            restartComposer.updateRememberedValue(debugPanelContent)
        }
        // The shift moves viewState's bits from 1-3 to 4-6, which is DebugPanel's second argument;
        // for example, dirty 2 becomes 16.
        DebugPanelTemplate.DebugPanel(
            null,
            viewState,
            null,
            debugPanelContent as Function1<Any?, Unit>,
            restartComposer,
            (dirty shl 3) and 0x70,
            5,
        )
        // The shift moves viewState's bits to 7-9, the uiState slot of each sheet, and 0x40 makes
        // each sheet compare its state by instance. For example, dirty 2 gives 128 | 64 = 192, and
        // dirty 4 gives 320.
        val sheetChanged = ((dirty shl 6) and 0x380) or 0x40
        // viewState!! throws here if viewState is null, after DebugPanel has already been
        // composed; the next two calls use the smart-cast non-null value.
        DestinationsSheet(null, destinationsSheetState, viewState!!, restartComposer, sheetChanged)
        ParametersSheet(null, parametersSheetState, viewState, restartComposer, sheetChanged)
        SkipScenariosSheet(null, skipScenariosSheetState, viewState, restartComposer, sheetChanged)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val recomposeScope = restartComposer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.d = BottomSheetsRecompose(viewState, changed)
    }
}

/**
 * Draws the parameters sheet, whose content gets the remembered scope and uiState.
 */
fun ParametersSheet(
    modifier: Modifier?,
    state: ModalBottomSheetState,
    uiState: OnboardingDebugPanelViewState,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.startRestartGroup(-1957083904)
    // OR-ing in 6 fills the modifier slot, so modifier never blocks a skip.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        // The state is compared only if the caller left bits 0x30 at zero; 0x40 picks
        // changedInstance over the equals-based changed. BottomSheets always passes 0x40.
        val stateChanged = if ((changed and 0x40) == 0) restartComposer.changed(state) else restartComposer.changedInstance(state)
        dirty = dirty or (if (stateChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // When BottomSheets has already filled this slot from its own dirty mask (128 or 256),
        // uiState is not compared again.
        dirty = dirty or (if (restartComposer.changedInstance(uiState)) 256 else 128)
    }
    // The body runs unless dirty masked with 0x93 equals 146, which means state the same (16),
    // uiState the same (128) and bit 0 clear. For example, changed = 192 with the same state gives
    // 214, which masks to 146.
    val sheetModifier: Modifier?
    if (((dirty and 0x93) != 146 || !restartComposer.skipping)) {
        var rememberedScope = restartComposer.rememberedValue()
        if (rememberedScope === Composer.Empty) {
            rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, restartComposer)
            restartComposer.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        val cornerRadius = 24f
        // Only the top two corners are rounded, at 24 dp each.
        val shape = RoundedCornerShape(topStart = Dp(cornerRadius), topEnd = Dp(cornerRadius))
        val sheetContent = composableLambda(restartComposer, 1872209198, true, ParametersSheetContent(coroutineScope, uiState))
        // The shift carries the modifier bits into the layout's second argument (0x70) and the
        // state bits into its third (0x380).
        val shiftedDirty = dirty shl 3
        sheetModifier = Modifier
        ModalBottomSheetLayout(
            sheetContent,
            sheetModifier,
            state,
            false,
            shape,
            0.0f,
            0L,
            0L,
            0L,
            DebugPanelSingletons.parametersLayoutContent,
            restartComposer,
            (shiftedDirty and 0x70) or 0x30000206 or (shiftedDirty and 0x380),
        )
    } else {
        restartComposer.skipToGroupEnd()
        // Only this skipped path keeps the caller's modifier. The full path forwards
        // Modifier to the recompose lambda.
        sheetModifier = modifier
    }
    val recomposeScope = restartComposer.endRestartGroup()
    if (recomposeScope != null) {
        // The recompose object gets the same state and uiState together with the original changed
        // value.
        recomposeScope.d = ParametersSheetRecompose(sheetModifier, state, uiState, changed)
    }
}

/**
 * Follows ParametersSheet's flag handling and skip rule; its content also gets the sheet state, so
 * it can act on this sheet.
 */
fun DestinationsSheet(
    modifier: Modifier?,
    state: ModalBottomSheetState,
    uiState: OnboardingDebugPanelViewState,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.startRestartGroup(871257499)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        val stateChanged = if ((changed and 0x40) == 0) restartComposer.changed(state) else restartComposer.changedInstance(state)
        dirty = dirty or (if (stateChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(uiState)) 256 else 128)
    }
    val sheetModifier: Modifier?
    if (((dirty and 0x93) != 146 || !restartComposer.skipping)) {
        var rememberedScope = restartComposer.rememberedValue()
        if (rememberedScope === Composer.Empty) {
            rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, restartComposer)
            restartComposer.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        val cornerRadius = 24f
        val shape = RoundedCornerShape(topStart = Dp(cornerRadius), topEnd = Dp(cornerRadius))
        val sheetContent = composableLambda(restartComposer, -1962743479, true, DestinationsSheetContent(uiState, coroutineScope, state))
        val shiftedDirty = dirty shl 3
        sheetModifier = Modifier
        ModalBottomSheetLayout(
            sheetContent,
            sheetModifier,
            state,
            false,
            shape,
            0.0f,
            0L,
            0L,
            0L,
            DebugPanelSingletons.destinationsLayoutContent,
            restartComposer,
            (shiftedDirty and 0x70) or 0x30000206 or (shiftedDirty and 0x380),
        )
    } else {
        restartComposer.skipToGroupEnd()
        sheetModifier = modifier
    }
    val recomposeScope = restartComposer.endRestartGroup()
    if (recomposeScope != null) {
        // The recompose object gets sheetModifier, which is Modifier after a full pass and the
        // caller's value after a skip.
        recomposeScope.d = DestinationsSheetRecompose(sheetModifier, state, uiState, changed)
    }
}

/**
 * Follows ParametersSheet's flag handling and skip rule; its content gets uiState, the scope and
 * this sheet's state.
 */
fun SkipScenariosSheet(
    modifier: Modifier?,
    state: ModalBottomSheetState,
    uiState: OnboardingDebugPanelViewState,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.startRestartGroup(1563989331)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        val stateChanged = if ((changed and 0x40) == 0) restartComposer.changed(state) else restartComposer.changedInstance(state)
        dirty = dirty or (if (stateChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(uiState)) 256 else 128)
    }
    val sheetModifier: Modifier?
    if (((dirty and 0x93) != 146 || !restartComposer.skipping)) {
        var rememberedScope = restartComposer.rememberedValue()
        if (rememberedScope === Composer.Empty) {
            rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, restartComposer)
            restartComposer.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        val cornerRadius = 24f
        val shape = RoundedCornerShape(topStart = Dp(cornerRadius), topEnd = Dp(cornerRadius))
        val sheetContent = composableLambda(restartComposer, 12991205, true, SkipScenariosSheetContent(uiState, coroutineScope, state))
        val shiftedDirty = dirty shl 3
        sheetModifier = Modifier
        ModalBottomSheetLayout(
            sheetContent,
            sheetModifier,
            state,
            false,
            shape,
            0.0f,
            0L,
            0L,
            0L,
            DebugPanelSingletons.skipScenariosLayoutContent,
            restartComposer,
            (shiftedDirty and 0x70) or 0x30000206 or (shiftedDirty and 0x380),
        )
    } else {
        restartComposer.skipToGroupEnd()
        sheetModifier = modifier
    }
    val recomposeScope = restartComposer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.d = SkipScenariosSheetRecompose(sheetModifier, state, uiState, changed)
    }
}

/**
 * Draws a row group titled onboarding_debug_skip, whose content gets the scope and all three
 * dialog states.
 */
fun SkipSection(
    modifier: Modifier?,
    parametersDialogState: ModalBottomSheetState,
    destinationsDialogState: ModalBottomSheetState,
    skipScenariosDialogState: ModalBottomSheetState,
    composer: Composer?,
    changed: Int,
) {
    var sectionModifier = modifier
    val restartComposer = composer!!.startRestartGroup(1663501542)
    // Each state is compared by instance into its own slot: 32/16 for parameters, 256/128 for
    // destinations and 2048/1024 for skip scenarios.
    val dirty = changed or 6 or
        (if (restartComposer.changedInstance(parametersDialogState)) 32 else 16) or
        (if (restartComposer.changedInstance(destinationsDialogState)) 256 else 128) or
        (if (restartComposer.changedInstance(skipScenariosDialogState)) 2048 else 1024)
    // A skip needs all three states to be the same and bit 0 to be clear. For example, changed = 0
    // gives 6|16|128|1024 = 1174, which masks with 0x493 to 1170.
    if (((dirty and 0x493) != 1170 || !restartComposer.skipping)) {
        var rememberedScope = restartComposer.rememberedValue()
        if (rememberedScope === Composer.Empty) {
            rememberedScope = createCompositionCoroutineScope(EmptyCoroutineContext, restartComposer)
            restartComposer.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        val title = StringResources.stringResource(R.string.onboarding_debug_skip, arrayOf<Any>(), restartComposer)
        val content = composableLambda(restartComposer, 990981874, true, SkipSectionContent(coroutineScope, parametersDialogState, destinationsDialogState, skipScenariosDialogState))
        val baseModifier = Modifier
        RowGroup.TableRowGroup(baseModifier, title, null, null, content, restartComposer, 24582, 12)
        sectionModifier = baseModifier
    } else {
        restartComposer.skipToGroupEnd()
    }
    val recomposeScope = restartComposer.endRestartGroup()
    if (recomposeScope != null) {
        // The recompose object gets the three states in the same order as the parameters.
        recomposeScope.d = SkipSectionRecompose(
            sectionModifier,
            parametersDialogState,
            destinationsDialogState,
            skipScenariosDialogState,
            changed,
        )
    }
}

/**
 * Draws a row group titled onboarding_debug_state that shows the formatted onboarding state, with
 * a copy row.
 */
fun StateSection(
    modifier: Modifier?,
    viewState: OnboardingDebugPanelViewState,
    composer: Composer?,
    changed: Int,
) {
    var sectionModifier = modifier
    val restartComposer = composer!!.startRestartGroup(400967542)
    // As in NavigationSection, only viewState (32/16) and bit 0 decide a skip.
    val dirty = changed or 6 or (if (restartComposer.changedInstance(viewState)) 32 else 16)
    if (((dirty and 0x13) != 18 || !restartComposer.skipping)) {
        // The context is taken from LocalContext and handed to the copy row in the content lambda.
        val context = restartComposer.consume(androidx.compose.ui.platform.LocalContext) as Context
        // changed compares with equals, so a new but equal onboardingState reuses the cached text.
        val stateChanged = restartComposer.changed(viewState.onboardingState)
        var formattedState = restartComposer.rememberedValue()
        if (stateChanged || formattedState === Composer.Empty) {
            // Pretty-prints the state's toString(): a line break after each opening bracket and comma
            // and before each closing bracket, four spaces of indent per nesting level; then drops
            // the text between '=' and the next '$' and any "@hash" suffixes.
            val onboardingState = viewState.onboardingState
            var depth = 0
            // For example, "S(a=1, b=[x])" becomes S(, then a=1, indented four spaces, then b=[,
            // then x indented eight, then ] indented four, then ), each on its own line.
            val raw = onboardingState.toString()
            val builder = StringBuilder(raw.length)
            var index = 0
            while (index < raw.length) {
                val character = raw[index]
                when (character) {
                    '(', '[', '{' -> {
                        depth++
                        builder.append(character)
                        builder.append('\n')
                        builder.append("".padStart(depth * 4, ' '))
                    }
                    ')', ']', '}' -> {
                        depth--
                        builder.append('\n')
                        builder.append("".padStart(depth * 4, ' '))
                        builder.append(character)
                    }
                    ',' -> {
                        builder.append(character)
                        builder.append('\n')
                        builder.append("".padStart(depth * 4, ' '))
                        val next = index + 1
                        // The single space after a comma is dropped, so each new line starts
                        // exactly at the indent.
                        if (raw.getOrNull(next) == ' ') {
                            index = next
                        }
                    }
                    else -> builder.append(character)
                }
                index++
            }
            val indented = builder.toString()
            // Because '.' does not match line breaks, a removal stays within one line; for
            // example, "s=a.B$C" becomes "s=C".
            val withoutPrefixes = Regex("=(.*?)\\$").replace(indented, "=")
            // This removes '@' followed by lowercase letters or digits up to a word boundary; for
            // example, "Obj@1a2b3c" becomes "Obj".
            formattedState = Regex("@[a-z\\d]+\\b").replace(withoutPrefixes, "")
            restartComposer.updateRememberedValue(formattedState)
        }
        val stateText = formattedState as String
        val title = StringResources.stringResource(R.string.onboarding_debug_state, arrayOf<Any>(), restartComposer)
        // Variant 0 of DebugPanelContentLambda receives the formatted text and the context.
        val content = composableLambda(restartComposer, -1606285078, true, DebugPanelContentLambda(0, stateText, context))
        val baseModifier = Modifier
        RowGroup.TableRowGroup(baseModifier, title, null, null, content, restartComposer, 24582, 12)
        sectionModifier = baseModifier
    } else {
        restartComposer.skipToGroupEnd()
    }
    val recomposeScope = restartComposer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.d = StateSectionRecompose(sectionModifier, viewState, changed, 0)
    }
}
