/*
 * Draws the BMI calculating screen: a progress ring that animates from 0 to 1, a title and a fixed
 * checklist, then reports completion. CalculatingScreen collects the store's state and renders
 * only for Loaded. It fires the viewed action on entry and hands onComplete to CalculatingContent,
 * which calls it once the animation ends. CheckboxItem styles each checklist row by its checked
 * flag.
 */
package onboarding.bmi.calculating

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme

@Composable
internal fun CalculatingScreen(store: CalculatingStore) {
    // Each new state triggers recomposition. While the state is Idle, the cast below yields null,
    // so nothing is drawn and no back handler is registered.
    val state by store.stateFlow.collectAsState()

    (state as? CalculatingViewState.Loaded)?.let { stateLoaded ->
        LaunchedEffect(stateLoaded) {
            stateLoaded.viewed.action()
        }

        CalculatingContent(onComplete = stateLoaded.onComplete.action)

        // Swallows back presses on this screen.
        BackHandler {}
    }
}

@Composable
private fun CalculatingContent(onComplete: suspend () -> Unit) {
    // Remembered so the animation position survives recomposition; it starts at 0 and drives the
    // ring.
    val progress = remember { Animatable(0f) }

    LaunchedEffect(Unit) {
        // animateTo suspends until the value reaches 1, so onComplete runs only after the ring
        // fills. If the screen leaves composition first, the coroutine is cancelled and onComplete
        // is never called.
        progress.animateTo(targetValue = 1f)
        onComplete()
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(LocaleTheme.colorsLocal.current.background)
            .systemBarsPadding(),
    ) {
        val (title, checks, circular) = createRefs()

        CircularProgressBar(
            progress = progress.value,
            modifier = Modifier
                .constrainAs(circular) {
                    linkTo(start = parent.start, end = parent.end)
                    top.linkTo(parent.top, margin = 72.dp)
                },
        )

        Text(
            text = stringResource(R.string.bmiPlanScreenTitle2),
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(circular.bottom, margin = 72.dp)
                    start.linkTo(parent.start, 24.dp)
                    end.linkTo(parent.end, 24.dp)
                    // The width spans the space between the 24 dp side margins, so long titles
                    // wrap and stay centred.
                    width = Dimension.fillToConstraints
                },
            color = LocaleTheme.colorsLocal.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.titleBigA,
        )

        Column(
            modifier = Modifier.constrainAs(checks) {
                top.linkTo(title.bottom, margin = 16.dp)
                linkTo(start = parent.start, end = parent.end)
            },
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The rows are fixed: the first two always show as done and the third as pending,
            // whatever the progress.
            CheckboxItem(text = stringResource(R.string.onboarding_bmr_calc_done), checked = true)
            CheckboxItem(text = stringResource(R.string.bmiPlanScreenMBC2), checked = true)
            CheckboxItem(text = stringResource(R.string.onboarding_goal_calc_in_progress), checked = false)
        }
    }
}

@Composable
private fun CheckboxItem(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
) {
    // Checked rows get the filled icon, the accent tint and primary text; unchecked rows get the
    // off icon, the inactive tint and secondary text. The icon has no content description, so only
    // the text is announced.
    Row(modifier = modifier.fillMaxWidth()) {
        Icon(
            painter = painterResource(if (checked) R.drawable.ic_checkbox_fill else R.drawable.ic_check_off),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.CenterVertically),
            tint = if (checked) {
                LocaleTheme.colorsLocal.current.accent
            } else {
                LocaleTheme.colorsLocal.current.iconInactive
            },
        )

        Spacer(modifier = Modifier.size(8.dp))

        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = if (checked) {
                LocaleTheme.colorsLocal.current.textPrimary
            } else {
                LocaleTheme.colorsLocal.current.textSecondary
            },
            style = LocaleTheme.typographyLocal.current.body,
        )
    }
}
