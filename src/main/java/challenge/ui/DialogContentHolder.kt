/*
 * Holds one composable lambda with a ColumnScope receiver that fills an unsuccessful-day dialog
 * with a chart content block and a centred caption below it.
 */
package challenge.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

object DialogContentHolder {
    /**
     * As a val in an object, this lambda is a single instance shared by every caller; the inner
     * Column keeps its two children 16dp apart.
     */
    val contentLambda: @Composable ColumnScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            UnsuccessfulDayDialogContent()
            Text(
                text = stringResource(R.string.challenges_progress_unsuccessful_day_dialog_chart_caption),
                color = LocaleTheme.colorsLocal.current.textCaption,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typography.bodyMedium,
            )
        }
    }
}
