/*
 * Runs one of three behaviors chosen by caseIndex. Case 0 maps GlobalState to a ViewState with a
 * captured mapper, case 1 writes an input string into a captured mutable state, and any other
 * index sets an image role and content description on a semantics receiver. Both the captured
 * value and the input are cast per case, so a mismatched pair throws ClassCastException.
 */
package app.norralin

import com.jalvivo.obvibex.domain.core.error.ErrorType
import customactivity.ActivitiesState
import customactivity.HistoryState
import app.chat.factory.GlobalState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.Role
import androidx.compose.runtime.MutableState as MutableValue
import actions.ActionFlow

class StateLambda(val caseIndex: kotlin.Int, val captured: kotlin.Any) : Function1<kotlin.Any, kotlin.Any> {
    override operator fun invoke(input: kotlin.Any): kotlin.Any {
        when (caseIndex) {
            0 -> {
                val mapper = captured as NorraLinViewStateMapper
                val state = input as GlobalState
                val activityState = state.healthMetricsState.customActivityState
                val actionFlow = mapper.backClicked
                // Initial and Loading both give the loading state. For Loaded, sorting uses the
                // untrimmed description, so " yoga" comes before "Run". Grouping keeps that order
                // inside each group, and the sorted map orders keys by character: " yoga", "Run"
                // and "  " give sections ".", "R", "Y".
                when (val activities = activityState.catalogState) {
                    ActivitiesState.Initial, ActivitiesState.Loading -> {
                        return ViewState.Loading(backClicked = actionFlow)
                    }
                    is ActivitiesState.Loaded -> {
                        // Sections are keyed by the upper-cased first letter of the trimmed name, '.' when it is blank
                        val sections = activities.customActivities.sortedWith(ItemNameComparator()).groupBy { activity ->
                            activity.description.trim().firstOrNull()?.uppercaseChar() ?: '.'
                        }.toSortedMap().map { (key, value) ->
                            CustomActivitySection(
                                header = key.toString(),
                                items = ArrayList<SelectActivityItem>(value.map { SelectActivityItem(itemId = it.id, title = it.description, onClick = ActionFlow(null, ItemClickCoroutine(mapper = mapper, item = it))) })
                            )
                        }
                        // Recents exist only when history is Loaded; otherwise the value is null,
                        // and Content2 accepts null. Each recent row's click flow gets the loaded
                        // catalog as well as the record.
                        val recent = (activityState.historyState as? HistoryState.Loaded)?.history?.map { record -> SelectActivityItem(itemId = record.customActivityId, title = record.customActivityTitle, onClick = ActionFlow(null, LabelCoroutine(activities, mapper, record))) }
                        // Sections are copied into an ArrayList because Content2 declares that
                        // type.
                        return ViewState.Content2(backClicked = actionFlow, sections = ArrayList<CustomActivitySection>(sections), recents = recent)
                    }
                    is ActivitiesState.Error -> {
                        // The catalog error is translated through the mapper, and the retry flow
                        // runs LoadAuthStatusEffect with the mapper each time it fires.
                        return ViewState.Error(errorType = mapper.errorTypeMapper.map(activities.error), backClicked = actionFlow, reloadClicked = ActionFlow<suspend () -> kotlin.Unit>(null) { LoadAuthStatusEffect(mapper)() })
                    }
                    is ActivitiesState.Unavailable -> {
                        // Unavailable carries no error to translate, so UNKNOWN is shown, and
                        // retry runs LoadInitialStateEffect instead.
                        return ViewState.Error(errorType = ErrorType.UNKNOWN, backClicked = actionFlow, reloadClicked = ActionFlow<suspend () -> kotlin.Unit>(null) { LoadInitialStateEffect(mapper)() })
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Stores the input string into the captured state, such as a text field value, and
            // returns Unit.
            1 -> {
                (captured as MutableValue<kotlin.String>).value = input as kotlin.String
                return kotlin.Unit
            }
            else -> {
                // Image role is set alongside the description so accessibility services read the
                // element as an image.
                val description = captured as kotlin.String
                val receiver = input as SemanticsReceiver
                receiver.contentDescription = description
                receiver.role = Role.Image
                return kotlin.Unit
            }
        }
    }
}
