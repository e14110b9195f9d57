/*
 * Renders the special-programs onboarding step from the view model's state: nothing while it is
 * Empty, and for Loaded a list of items driven by one shared multi-select state. The system back
 * gesture and the on-screen back and next buttons each launch one of the Loaded state's suspend
 * actions on a composition-scoped coroutine, passing the current selection. Below the items,
 * attention notices follow the live selection. The viewed action fires once each time the Loaded
 * branch enters composition.
 */
package app.onboarding.eltalio

import actions.invoke
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.molecule.notice.NoticeColorSchema
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.usercommon.sections.physicallimitationsnew.EltaLioCategory
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import notice.NoticeCard
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import app.ui.collection.rememberMultiSelectState
import app.onboarding.eltalio.EltaLioState.Empty
import app.onboarding.eltalio.EltaLioState.Loaded
import androidx.compose.ui.res.stringResource

/**
 * The three note composables share title, top padding and the ATTENTION schema, and differ only in
 * the subtitle string.
 */
@Composable
fun showDiabetesNote() {
    NoticeCard(
        title = stringResource(id = R.string.special_programs_note),
        subtitle = stringResource(id = R.string.special_programs_diabetes_note),
        modifier = Modifier.padding(top = 8.dp),
        schema = NoticeColorSchema.ATTENTION,
    )
}

@Composable
fun EltaLioContent(state: Loaded) {
    // The scope is cancelled when this content leaves composition, so an action still running at
    // that point is cancelled with it.
    val coroutineScope = rememberCoroutineScope()
    // Seeded from the mapped selection, the NONE id and whether the Recovery category is selected.
    // Later taps change only this state, so back and next read the selection from it rather than
    // from state.selectedIds.
    val multiSelectState = rememberMultiSelectState(
        state.selectedIds,
        EltaLio.NONE.id,
        state.selectedIds.contains(EltaLioCategory.Recovery.id)
    )
    // Makes the system back gesture hand over the current selection, as the on-screen back button
    // does.
    BackHandler {
        coroutineScope.launch {
            state.backButtonClicked(multiSelectState.selectedItems)
        }
    }
    OnboardingScreen(
        title = stringResource(id = R.string.special_programs_title),
        nextButtonText = stringResource(id = R.string.feature_onboarding_next),
        isNextButtonVisible = multiSelectState.isLimitReached,
        onBackClick = {
            coroutineScope.launch {
                state.backButtonClicked.action.invoke(multiSelectState.selectedItems)
            }
        },
        onNextClick = {
            coroutineScope.launch {
                state.nextButtonClicked.action.invoke(multiSelectState.selectedItems)
            }
        },
    ) {
        // Every item gets the same multiSelectState and incompatibility map, so a tap in one item
        // is seen by the other items and by the notes below.
        state.items.forEach {
            EltaLioItem(
                item = it,
                multiSelectState = multiSelectState,
                incompatibleLimitations = state.incompatibleLimitations
            )
        }
        val selectedItems = multiSelectState.selectedItems
        // The checks are independent and keep this order. For example, a selection holding
        // PRENATAL and one diabetes limitation shows the prenatal notice, then the diabetes
        // notice.
        if (EltaLio.PRENATAL.id in selectedItems) {
            showPrenatalNote()
        }
        if (EltaLio.POSTNATAL.id in selectedItems) {
            showPostnatalNote()
        }
        if (EltaLio.diabetesLimitations.any { it.id in selectedItems }) {
            showDiabetesNote()
        }
    }
}

@Composable
fun EltaLioScreen(viewModel: EltaLioViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    // Binding the state to a local val lets the smart cast to Loaded work on the delegated
    // property.
    when (val st = state) {
        is Empty -> {}
        is Loaded -> {
            EltaLioContent(st)
            // The Unit key runs the effect once while this branch stays composed. A switch to
            // Empty and back to Loaded starts it again.
            LaunchedEffect(key1 = Unit) {
                st.viewed.action.invoke()
            }
        }
    }
}

@Composable
fun showPostnatalNote() {
    NoticeCard(
        title = stringResource(id = R.string.special_programs_note),
        subtitle = stringResource(id = R.string.special_programs_postnatal_note),
        modifier = Modifier.padding(top = 8.dp),
        schema = NoticeColorSchema.ATTENTION,
    )
}

@Composable
fun showPrenatalNote() {
    NoticeCard(
        title = stringResource(id = R.string.special_programs_note),
        subtitle = stringResource(id = R.string.special_programs_prenatal_note),
        modifier = Modifier.padding(top = 8.dp),
        schema = NoticeColorSchema.ATTENTION,
    )
}
