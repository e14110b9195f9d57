/*
 * Picks the body of the weight records screen from the view state. An empty state shows a centred
 * no-data message. A loaded state hands the state and the scaffold padding on to LoadedContent.
 */
package app.scales.weightrecords

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R

@Composable
internal fun RecordsContent(
    state: WeightRecordsViewState,
    padding: PaddingValues
) {
    when (state) {
        is WeightRecordsViewState.Empty -> {

            // Padding comes before fillMaxSize, so the box fills only the area left inside the
            // insets and the message centres there.
            Box(
                Modifier
                    .padding(padding)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                val text = stringResource(R.string.scale_debug_weight_records_no_data)
                Text(text = text)
            }
        }
        is WeightRecordsViewState.Loaded ->
            LoadedContent(
                viewState = state,
                padding = padding
            )
    }
}
