/*
 * Builds the challenge debug panel. ChallengesDebugPanelScreen starts a coroutine that calls the
 * view state's screenViewed block and wraps DebugPanel. ChallengeDebugScreen remembers the
 * dropdown's expanded flag, the selected challenge, the day list and a coroutine scope, then lays
 * out a padded column: a dropdown always, plus two buttons once a challenge is selected. The two
 * completion coroutines read the day list and the selected challenge, build a ChallengeDebugDays
 * and pass it to viewState.finishMultiple.block. Remembered slots are read by position, so the
 * remember calls must run in the same order on every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.challenge

import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.g_2
import buttons.PrimaryButtonKt
import buttons.SecondaryButtonKt
import challenge.ChallengeContent
import debugpanel.DebugPanelKt
import java.time.OffsetDateTime
import kotlin.Unit
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

fun ChallengeDebugScreen(viewState: ChallengesDebugViewState, composer: Composer?, changed: Int) {
    // Restart group key; every path must reach endRestartGroup below so the groups stay balanced.
    val composerImpl = composer!!.startRestartGroup(-1575472308)
    // Bit 4 marks a new viewState instance and bit 2 the same one, ORed with the caller's bits.
    // For example, with changed 0 and the same instance, dirty is 2, so the body is skipped while
    // the composer is skipping.
    val dirty = (if (composerImpl.changedInstance(viewState)) 4 else 2) or changed
    if ((dirty and 3) != 2 || !composerImpl.skipping) {
        val policy = structuralEqualityPolicy()
        val empty = Composer.Empty
        // The Empty sentinel means this is the first composition, so the state is created and
        // stored. The four slots (expanded, selected, days, scope) must keep this order, or the
        // casts would receive the wrong objects.
        var expandedSlot = composerImpl.rememberedValue()
        if (expandedSlot == empty) {
            expandedSlot = mutableStateOf(false, policy)
            composerImpl.updateRememberedValue(expandedSlot)
        }
        val expandedState = expandedSlot as MutableState<Boolean>
        var selectedSlot = composerImpl.rememberedValue()
        if (selectedSlot == empty) {
            selectedSlot = mutableStateOf(null, policy)
            composerImpl.updateRememberedValue(selectedSlot)
        }
        val selectedState = selectedSlot as MutableState<ChallengeContent?>
        var daysSlot = composerImpl.rememberedValue()
        if (daysSlot == empty) {
            daysSlot = mutableStateOf(emptyList<DayItem>(), policy)
            composerImpl.updateRememberedValue(daysSlot)
        }
        val daysState = daysSlot as MutableState<List<DayItem>>
        var scopeSlot = composerImpl.rememberedValue()
        if (scopeSlot == empty) {
            // The scope is created once and kept in a slot, so coroutines launched from it share
            // one scope across recompositions.
            scopeSlot = createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineScope
        // The same 16 value pads the column and is also handed to the helper call in the selected
        // branch.
        val padding = 16f
        val modifier = Modifier.padding(Dp(padding))
        val measurePolicy = columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            composerImpl,
            0
        )
        val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composerImpl.materializeModifier(modifier)
        val nodeFactory = ComposeUiNode.Constructor
        // The column node is created on first insertion and reused afterwards; it is closed by the
        // endNode call near the end of the body.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composerImpl).reconcile(g_2.a_2.k)
        Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
        val expanded = expandedState.getValue() as Boolean
        // The toggle lambda is remembered without keys because it captures only expandedState,
        // which is itself remembered and stays the same object.
        var onExpandedChange = composerImpl.rememberedValue()
        if (onExpandedChange == empty) {
            onExpandedChange = ChallengeLambda1(0, expandedState)
            composerImpl.updateRememberedValue(onExpandedChange)
        }
        // DropdownLambda receives all three states so the dropdown content can read and change the
        // selection, the day list and the expanded flag.
        ExposedDropdownMenuBox(
            expanded,
            onExpandedChange as Function1<Boolean, Unit>,
            null,
            rememberComposableLambda(-594779584, DropdownLambda(viewState, selectedState, expandedState, daysState), composerImpl),
            composerImpl,
            3120,
            4
        )
        // The null branch opens replace group -101516, and both branches reach the single
        // endReplaceGroup below; the other branch passes key -101515 to the helper call.
        if ((selectedState.getValue() as ChallengeContent?) == null) {
            composerImpl.startReplaceGroup(-101516)
        } else {
            io.intercom.android.sdk.activities.b_2.a(composerImpl, -101515, Modifier, padding, composerImpl)
            val fullWidthModifier = Modifier.fillMaxWidth(1.0f)
            // The click handler is rebuilt when the scope or the viewState instance changes, or on
            // first composition; otherwise the button keeps receiving the same lambda object.
            val completeAllChanged = composerImpl.changedInstance(coroutineScope) or composerImpl.changedInstance(viewState)
            var onCompleteAll = composerImpl.rememberedValue()
            if (completeAllChanged || onCompleteAll == empty) {
                onCompleteAll = CompleteAllDaysClick(daysState, selectedState, coroutineScope, viewState)
                composerImpl.updateRememberedValue(onCompleteAll)
            }
            PrimaryButtonKt.PrimaryButton("Complete All Days", fullWidthModifier, null, false, null, onCompleteAll as Function0<Unit>, composerImpl, 54, 28)
            val spacedModifier = cp.f_2.a(Modifier, 8f, composerImpl, Modifier, 1.0f)
            // This uses the same rebuild rule as the first button, applied to its own slot, which
            // comes right after the first button's slot.
            val exceptLastChanged = composerImpl.changedInstance(coroutineScope) or composerImpl.changedInstance(viewState)
            var onCompleteExceptLast = composerImpl.rememberedValue()
            if (exceptLastChanged || onCompleteExceptLast == empty) {
                onCompleteExceptLast = CompleteAllDaysExceptLastClick(daysState, selectedState, coroutineScope, viewState)
                composerImpl.updateRememberedValue(onCompleteExceptLast)
            }
            SecondaryButtonKt.SecondaryButton(
                spacedModifier, "Complete All Days Except Last", null, null, false, false, null,
                onCompleteExceptLast as Function0<Unit>, composerImpl, 54, 124
            )
        }
        // The replace group closes before the column node ends, matching the order in which they
        // were opened.
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // When a restart scope is returned, ChallengeDebugScreenRestart is stored in its d field with
    // the original viewState and changed bits, so a recomposition reruns this function with the
    // same arguments.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = ChallengeDebugScreenRestart(viewState, changed)
    }
}

fun ChallengesDebugPanelScreen(viewState: ChallengesDebugViewState, composer: Composer?, changed: Int) {
    val composerImpl = composer!!.startRestartGroup(661154269)
    // If the caller already set bits in mask 6, they are trusted; otherwise instance comparison
    // sets 4 or 2. For example, changed 4 gives dirty 4, so (4 and 3) is 0, not 2, and the body
    // runs.
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(viewState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) != 2 || !composerImpl.skipping) {
        val empty = Composer.Empty
        val effectChanged = composerImpl.changedInstance(viewState)
        var effect = composerImpl.rememberedValue()
        // The effect lambda is rebuilt only when viewState is a new instance, or on first
        // composition.
        if (effectChanged || effect == empty) {
            effect = ChallengeDebugScreenCoroutine1(viewState, null)
            composerImpl.updateRememberedValue(effect)
        }
        // Reports the screen as viewed whenever the view state instance changes
        LaunchedEffect(composerImpl, Unit, effect as Function2<CoroutineScope, Continuation<Unit>, Any?>)
        val handlerChanged = composerImpl.changedInstance(viewState)
        var onEvent = composerImpl.rememberedValue()
        if (handlerChanged || onEvent == empty) {
            onEvent = ChallengeEventLambda(0, viewState)
            composerImpl.updateRememberedValue(onEvent)
        }
        // (dirty shl 3) and 0x70 moves viewState's change bits into bits 4–6, the slot of
        // DebugPanel's second argument. For example, dirty 4 becomes 32.
        DebugPanelKt.DebugPanel(null, viewState, null, onEvent as Function1<Any?, Unit>, composerImpl, (dirty shl 3) and 0x70, 5)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    // This stores the restart lambda exactly as ChallengeDebugScreen does, using the original
    // changed bits rather than dirty.
    if (restartScope != null) {
        restartScope.d = ChallengesDebugPanelScreenRestart(viewState, changed)
    }
}

/**
 * This coroutine is a state machine on label. At label 0 it calls the view state's screenViewed
 * block with itself as the continuation. If that suspends, it returns COROUTINE_SUSPENDED and, on
 * resume, takes the label 1 path, which only rethrows a failed result.
 */
class ChallengeDebugScreenCoroutine1(
    private val viewState: ChallengesDebugViewState,
    completion: Continuation<in ChallengeDebugScreenCoroutine1>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each launch gets a fresh instance through create, so label always starts at 0.
        return ChallengeDebugScreenCoroutine1(viewState, completion as Continuation<in ChallengeDebugScreenCoroutine1>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ChallengeDebugScreenCoroutine1).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 exist; any other value means the coroutine was resumed
                // outside its normal start.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kotlin.ResultKt.throwOnFailure(result)
        } else {
            kotlin.ResultKt.throwOnFailure(result)
            val onViewed = viewState.screenViewed.block
            // label is set before the call so that a resume after suspension lands in the label 1
            // branch instead of calling the block again.
            label = 1
            if (onViewed.invoke(this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}

/**
 * Marks the selected days finished. The start date is placed so it covers the whole day list plus
 * two extra days.
 */
class CompleteAllDaysCoroutine(
    private val viewState: ChallengesDebugViewState,
    private val challenge: ChallengeContent,
    private val days: MutableState<List<DayItem>>,
    completion: Continuation<in CompleteAllDaysCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CompleteAllDaysCoroutine(viewState, challenge, days, completion as Continuation<in CompleteAllDaysCoroutine>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CompleteAllDaysCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kotlin.ResultKt.throwOnFailure(result)
        } else {
            kotlin.ResultKt.throwOnFailure(result)
            val allDays = days.getValue()
            val allDayIds = ArrayList<Any?>(allDays.size)
            for (item in allDays) {
                // allDayIds is filled through `in`.i_2.a for every day; only its size is used
                // later, to place the start date.
                `in`.i_2.a(item.day, allDayIds)
            }
            val finishMultiple = viewState.finishMultiple.block
            // Only days flagged as selected are sent as the days to finish.
            val selectedDays = days.getValue().filter { it.isSelected }
            val selectedDayIds = ArrayList<Any?>(selectedDays.size)
            for (item in selectedDays) {
                `in`.i_2.a(item.day, selectedDayIds)
            }
            val challengeId = challenge.id
            val matching = viewState.challenges.filter { it.value.challengeId == challengeId }
            // first() throws NoSuchElementException when no entry in viewState.challenges has the
            // selected challenge's id.
            val scheduleId = matching.entries.first().value.id
            // If allDayIds holds 5 entries, the start date is now minus 7 days.
            val startDate = OffsetDateTime.now().minusDays((allDayIds.size + 2).toLong())
            val data = ChallengeDebugDays(selectedDayIds, challengeId, scheduleId, startDate)
            // Set before the call so that a resume after suspension only checks the result.
            label = 1
            if (finishMultiple.invoke(data, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}

/**
 * Follows the same steps as CompleteAllDaysCoroutine, except the start date is based only on the
 * selected days, with no two-day offset.
 */
class ChallengeDebugScreenCoroutine2(
    private val viewState: ChallengesDebugViewState,
    private val challenge: ChallengeContent,
    private val days: MutableState<List<DayItem>>,
    completion: Continuation<in ChallengeDebugScreenCoroutine2>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ChallengeDebugScreenCoroutine2(viewState, challenge, days, completion as Continuation<in ChallengeDebugScreenCoroutine2>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ChallengeDebugScreenCoroutine2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kotlin.ResultKt.throwOnFailure(result)
        } else {
            kotlin.ResultKt.throwOnFailure(result)
            val selectedDays = days.getValue().filter { it.isSelected }
            val mapResult = ArrayList<Any?>(selectedDays.size)
            for (item in selectedDays) {
                `in`.i_2.a(item.day, mapResult)
            }
            val finishMultiple = viewState.finishMultiple.block
            val challengeId = challenge.id
            val matching = viewState.challenges.filter { it.value.challengeId == challengeId }
            val scheduleId = matching.entries.first().value.id
            // If 3 selected ids were collected, the start date is now minus 3 days.
            val startDate = OffsetDateTime.now().minusDays(mapResult.size.toLong())
            val data = ChallengeDebugDays(mapResult, challengeId, scheduleId, startDate)
            label = 1
            // A suspending block returns COROUTINE_SUSPENDED; this is passed up so the caller
            // resumes this instance with label 1.
            if (finishMultiple.invoke(data, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
