/*
 * Holds three restartable composables for the program screen. NorteTixScreen sets up a start
 * effect and a coroutine scope tied to the composition, then hands both the scope and state to
 * scaffold lambdas for the top bar and content. NorteTixCalendarSection places the calendar inside
 * a column and caches its click handlers by scope and state. NorteTixWorkoutCard picks one of
 * three cards from the workout status. Each function builds dirty bits from its arguments, skips
 * when they are unchanged and, on exit, gives its restart scope a lambda built from its original
 * arguments.
 */
package nortetix.screens.plan

import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.materializeModifier
import androidx.compose.material3.internal.y2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.jalvivo.obvibex.designsystem.organism.AppScaffold
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource
import com.jalvivo.workoutme.R
import kotlin.coroutines.EmptyCoroutineContext
import planactions.NorteTixCallbacks
import planstate.PersonalPlanScreenState
import planstate.WorkoutStatus
import androidx.compose.foundation.ScrollState
import strings.formatNumber
import strings.formattedString
import workoutcards.CompletedWorkoutCard
import workoutcards.ScheduledWorkoutCard
import workoutcards.TodayWorkoutCard
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import kotlinx.coroutines.CoroutineScope

/**
 * Compares state and scope by instance and modifier by equality, then draws the calendar inside a
 * column that carries the modifier.
 */
fun NorteTixCalendarSection(
    state: PersonalPlanScreenState.Program,
    scope: CoroutineScope,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val group = composer.startRestartGroup(-1478839447)
    // Each parameter gets a 2-bit code in its own slot, 4 for changed and 2 for unchanged: state
    // at 4/2, scope at 32/16, modifier at 256/128. These are merged with the caller's bits.
    val dirty = (if (group.changedInstance(state)) 4 else 2) or changed or (if (group.changedInstance(scope)) 32 else 16) or
        (if (group.changed(modifier)) 256 else 128)
    // 0x93 is 128 + 16 + 3, keeping bit 0 and the unchanged bit of each slot. 146 is 128 + 16 + 2,
    // which means all three are unchanged. Any change, or bit 0 being set, forces recomposition.
    if ((dirty and 0x93 != 146) || !group.skipping) {
        // Column holding the calendar
        val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            group,
            0,
        )
        val hash = group.compoundKeyHash.hashCode()
        val locals = group.currentCompositionLocalMap
        // The caller's modifier goes on the column; the calendar itself gets only its own 4 dp
        // bottom padding.
        val materializedModifier = group.materializeModifier(modifier)
        val factory = ComposeUiNode.Constructor
        group.startReusableNode()
        if (group.inserting) {
            group.createNode(factory)
        } else {
            group.useNode()
        }
        Updater<ComposeUiNode>(group).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(group).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(group).set(hash, ComposeUiNode.SetCompositeKeyHash)
        Updater.b(group, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(group).set(materializedModifier, ComposeUiNode.SetModifier)
        // The workout click is rebuilt when scope or state is a new instance; otherwise the stored
        // CalendarWorkoutClick is reused.
        val workoutClickChanged = group.changedInstance(scope) or group.changedInstance(state)
        var onWorkoutClick = group.rememberedValue()
        val empty = Composer.Empty
        if (workoutClickChanged || onWorkoutClick === empty) {
            onWorkoutClick = CalendarWorkoutClick(0, state, scope)
            group.updateRememberedValue(onWorkoutClick)
        }
        val workoutClick = onWorkoutClick as Function0<Unit>
        val calendar = state.calendar
        val calendarSettings = state.calendarSettings
        val isInteractive = state.isInteractive
        val schedule = state.schedule
        val calendarModifier = Modifier.padding(bottom = Dp(4f))
        // The workout card lambda captures state and the cached click, and composableLambda keeps
        // it under a fixed key.
        val workoutCard = composableLambda(group, -153359877, true, CalendarWorkoutCardLambda(state, workoutClick))
        // This second remembered slot holds the day click. It must stay after the workout click so
        // that each read meets its own stored value.
        val dayClickChanged = group.changedInstance(scope) or group.changedInstance(state)
        var onDayClick = group.rememberedValue()
        if (dayClickChanged || onDayClick === empty) {
            onDayClick = CalendarDayClick(0, state, scope)
            group.updateRememberedValue(onDayClick)
        }
        // Calendar data, settings, schedule and isInteractive all come from state.
        NorteTixCalendar(
            calendar,
            calendarSettings,
            schedule,
            isInteractive,
            workoutCard,
            calendarModifier,
            onDayClick as Function0<Unit>,
            group,
            221704,
        )
        group.endNode()
    } else {
        group.skipToGroupEnd()
    }
    // The restart scope gets the original arguments and the caller's changed, not dirty; a null
    // result means no restart scope is needed.
    val restartScope = group.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(CalendarSectionRestart(state, scope, modifier, changed))
    }
}

/**
 * Composer is nullable in the signature but dereferenced with !!, so a null composer throws
 * NullPointerException.
 */
fun NorteTixScreen(
    state: PersonalPlanScreenState.Program,
    scrollState: ScrollState?,
    source: SolteBexCallSource?,
    callbacks: NorteTixCallbacks?,
    composer: Composer?,
    changed: Int,
) {
    val group = composer!!.startRestartGroup(912097909)
    var dirty = changed
    // Each slot is filled only when the caller left it at 0, so bits the caller already supplied
    // are kept.
    if (changed and 6 == 0) {
        dirty = (if (group.changedInstance(state)) 4 else 2) or changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (group.changed(scrollState)) 32 else 16
    }
    if (changed and 0x180 == 0) {
        // source is compared by ordinal, with null mapped to -1, so a switch between null and any
        // constant counts as a change.
        dirty = dirty or if (group.changed(if (source == null) -1 else source.ordinal)) 256 else 128
    }
    if (changed and 0xc00 == 0) {
        // callbacks is compared by instance, so an equal but new object still marks the slot
        // changed.
        dirty = dirty or if (group.changedInstance(callbacks)) 2048 else 1024
    }
    // 0x493 is 1024 + 128 + 16 + 3 and 1170 is 1024 + 128 + 16 + 2, so skipping needs all four
    // slots unchanged with bit 0 clear.
    if ((dirty and 0x493 != 1170) || !group.skipping) {
        group.startDefaults()
        if (changed and 1 != 0 && !group.defaultsInvalid) {
            group.skipToGroupEnd()
        }
        group.endDefaults()
        val startEffectKey = Unit
        // The start effect is rebuilt only when state is a new instance, and it is passed with the
        // constant key Unit.
        val stateChanged = group.changedInstance(state)
        var startEffect = group.rememberedValue()
        val empty = Composer.Empty
        if (stateChanged || startEffect === empty) {
            startEffect = ScreenStartEffect(state, null)
            group.updateRememberedValue(startEffect)
        }
        x2.y0_2.d(group, startEffectKey, startEffect as Function2<*, *, *>)
        // The coroutine scope is created once, while its slot is empty, and is not rebuilt when
        // state changes. The top bar and the content both get this same scope.
        var rememberedScope = group.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = androidx.compose.runtime.createCompositionCoroutineScope(EmptyCoroutineContext, group)
            group.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        // The top bar and content are composableLambda instances under fixed keys, each capturing
        // source, state and the shared scope.
        AppScaffold(
            null,
            composableLambda(group, 1478267017, true, ScreenTopBarLambda(source, state, coroutineScope)),
            null,
            0L,
            null,
            composableLambda(group, -1456285808, true, ScreenContentLambda(source, state, scrollState, callbacks, coroutineScope)),
            group,
            196656,
            29,
        )
    } else {
        group.skipToGroupEnd()
    }
    // The restart scope is given all four original arguments and the caller's changed value.
    val restartScope = group.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ScreenRestart(state, scrollState, source, callbacks, changed))
    }
}

/**
 * Chooses the card from workoutDay.status and passes onClick to whichever card is drawn.
 */
fun NorteTixWorkoutCard(
    state: PersonalPlanScreenState.Program,
    onClick: Function0<Unit>,
    composer: Composer,
    changed: Int,
) {
    val group = composer.startRestartGroup(1704656871)
    // State takes 4/2 and onClick 32/16, merged with the caller's bits; onClick is compared by
    // instance.
    val dirty = (if (group.changedInstance(state)) 4 else 2) or changed or (if (group.changedInstance(onClick)) 32 else 16)
    // 0x13 keeps bit 0 and both unchanged bits, and 18 is 16 + 2, so skipping needs both arguments
    // unchanged.
    if ((dirty and 0x13 != 18) || !group.skipping) {
        val workoutDay = state.workoutDay
        val programName = state.programName
        val workout = workoutDay.workout
        val status = workoutDay.status
        // Scheduled is matched by type, which allows the cast below to read its type; Completed
        // and Today are compared with ==.
        if (status is WorkoutStatus.Scheduled) {
            // Each branch opens a replace group with its own key, so a status change replaces the
            // card's slots instead of reusing another card's.
            group.startReplaceGroup(-260228961)
            val imageUrl = workout.imageUrl
            val title = workout.title
            // The day title takes the program name and the formatted day number as arguments.
            val dayTitleArgs = arrayOf<Any?>(programName, formatNumber(workoutDay.workout.dayNumber, group, 3))
            // The last argument shifts onClick's bits 12 places: 16 becomes 0x10000 and 32 becomes
            // 0x20000, and the 0x70000 mask keeps only those.
            ScheduledWorkoutCard(
                imageUrl,
                title,
                formattedString(R.string.calendar_plan_workout_day_title_new, dayTitleArgs, group),
                formattedString(
                    (workoutDay.status as WorkoutStatus.Scheduled).type.subtitleResId,
                    arrayOf(),
                    group,
                ),
                formattedString(R.string.personal_program_see_workout_details, arrayOf(), group),
                onClick,
                group,
                dirty shl 12 and 0x70000,
            )
            group.endReplaceGroup()
        } else if (status == WorkoutStatus.Completed) {
            group.startReplaceGroup(-259640147)
            // The completed card gets the completed label, the title, a fixed true and
            // isInteractive from state.
            CompletedWorkoutCard(
                workout.imageUrl,
                formattedString(R.string.calendar_plan_workout_completed, arrayOf(), group),
                workout.title,
                true,
                state.isInteractive,
                onClick,
                group,
                dirty shl 12 and 0x70000 or 0xc00,
            )
            group.endReplaceGroup()
        } else {
            // A status that is none of Scheduled, Completed or Today reaches the throw.
            if (status != WorkoutStatus.Today) {
                throw y2_2.b(1792718859, group, false)
            }
            group.startReplaceGroup(-259114139)
            val imageUrl = workout.imageUrl
            val label = formattedString(R.string.calendar_plan_todays_workout, arrayOf(), group)
            val title = workout.title
            val dayTitle = formattedString(
                R.string.calendar_plan_workout_day_title_new,
                arrayOf(programName, formatNumber(workoutDay.workout.dayNumber, group, 3)),
                group,
            )
            // The minutes label is built from durationMinutes.
            val minutesArgs = arrayOf<Any?>(formatNumber(workout.durationMinutes, group, 3))
            // Only this card gets an extra composable lambda, a WorkoutCardExtraLambda built from
            // state.
            TodayWorkoutCard(
                imageUrl,
                label,
                title,
                dayTitle,
                formattedString(R.string.personal_program_workout_minutes_new, minutesArgs, group),
                onClick,
                composableLambda(group, -381410646, true, WorkoutCardExtraLambda(state)),
                group,
                dirty shl 12 and 0x70000 or 0x180000,
            )
            group.endReplaceGroup()
        }
    } else {
        group.skipToGroupEnd()
    }
    val restartScope = group.endRestartGroup()
    if (restartScope != null) {
        // The restart scope gets state, onClick and the caller's changed.
        restartScope.updateScope(WorkoutCardRestart(state, onClick, changed))
    }
}
