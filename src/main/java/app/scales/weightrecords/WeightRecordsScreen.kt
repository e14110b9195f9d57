/*
 * Renders a view state as a screen of weight records. WeightRecordsScreen shows either a centred
 * no-data message or LoadedContent. LoadedContent keeps the dropdown's open flag and the chosen
 * metric in local Compose state. It passes only the chosen MetricRecords to MetricSection, which
 * draws one RecordRow per record. Nothing is written back to the view state; picking a metric
 * changes only local state.
 */
package app.scales.weightrecords

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.scales.weightrecords.WeightRecordsViewState.Empty
import app.scales.weightrecords.WeightRecordsViewState.Loaded
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun WeightRecordsScreen(viewState: WeightRecordsViewState) {
  // The coroutine scope is created here, tied to this composable's lifetime, and handed to the top
  // bar together with the view state.
  val scope = rememberCoroutineScope()

  Scaffold(
      topBar = {
        RecordsTopBar(scope, viewState)
      },
      containerColor = LocaleTheme.colorsLocal.current.screenBackground,
      content = { padding ->
        when (viewState) {
          is Loaded -> LoadedContent(viewState, padding)
          is Empty ->
              Box(
                  modifier = Modifier.padding(padding).fillMaxSize(),
                  contentAlignment = Alignment.Companion.Center) {
                    Text(
                        text = stringResource(R.string.scale_debug_weight_records_no_data),
                        color = LocaleTheme.colorsLocal.current.textSecondary,
                        style = LocaleTheme.typographyLocal.current.bodyMedium)
                  }
        }
      })
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoadedContent(
    viewState: Loaded,
    padding: PaddingValues,
) {
  // Not keyed, so the open or closed state of the dropdown survives when the metrics list changes.
  var isExpanded by remember { mutableStateOf(false) }
  val availableMetrics = viewState.metrics
  // Starts with the first metric that has records, falling back to the last one.
  var selectedMetric by
      remember(availableMetrics) {
        mutableStateOf(
            availableMetrics.firstOrNull { it.records.isNotEmpty() } ?: availableMetrics.last())
      }

  Column(
      modifier = Modifier
          .padding(padding)
          .padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.Start) {
        // Opening and closing are driven only by isExpanded. The anchor toggles it through
        // onExpandedChange, and a dismiss or an item click sets it back to false.
        ExposedDropdownMenuBox(
            expanded = isExpanded,
            onExpandedChange = { isExpanded = it }) {
              // Read-only with a no-op onValueChange, so the field only shows the selected
              // metric's label. menuAnchor ties the menu's position and tap handling to this
              // field.
              TextField(
                  value = stringResource(selectedMetric.metric.labelRes),
                  onValueChange = {},
                  readOnly = true,
                  modifier = Modifier.menuAnchor())
              ExposedDropdownMenu(
                  expanded = isExpanded,
                  onDismissRequest = { isExpanded = false }) {
                    // Every metric is listed, including those with no records, so the user can
                    // pick an empty one and see MetricSection's no-data card.
                    viewState.metrics.forEach { metric ->
                      DropdownMenuItem(
                          text = { Text(text = stringResource(metric.metric.labelRes)) },
                          onClick = {
                            selectedMetric = metric
                            isExpanded = false
                          })
                    }
                  }
            }
        MetricSection(metric = selectedMetric, modifier = Modifier.fillMaxWidth())
      }
}

@Composable
fun MetricSection(
    metric: MetricRecords,
    modifier: Modifier,
) {
  // An empty metric gets the same rounded card background as the list, holding a no-data message
  // instead of rows.
  if (metric.records.isEmpty()) {
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .background(LocaleTheme.colorsLocal.current.cardBackground, RoundedCornerShape(16.dp))
                .padding(16.dp),
        contentAlignment = Alignment.Companion.Center) {
          Text(
              text = stringResource(R.string.scale_debug_weight_records_no_data),
              color = LocaleTheme.colorsLocal.current.textSecondary)
        }
  } else {
    // Resolved once here and reused by every row, so each RecordRow shows the same metric label
    // before its value.
    val label = stringResource(metric.metric.labelRes)
    LazyColumn(
        modifier =
            modifier
                .background(LocaleTheme.colorsLocal.current.cardBackground, RoundedCornerShape(16.dp)),
        contentPadding = PaddingValues(16.dp)) {
          // Rows are composed lazily as they scroll into view, one per record in list order.
          items(metric.records) { record -> RecordRow(label = label, record = record) }
        }
  }
}

@Composable
fun RecordRow(
    label: String,
    record: MetricRecord,
) {
  Column(horizontalAlignment = Alignment.Start) {
    Text(
        text = "$label: ${record.value}",
        color = LocaleTheme.colorsLocal.current.textPrimary,
        style = LocaleTheme.typographyLocal.current.headlineSmall)
    // The level line appears only when both the label resource and the value are present. If
    // either is null, both the line and its spacer are left out.
    if (record.levelLabelRes != null && record.levelValue != null) {
      Spacer(modifier = Modifier.height(4.dp))
      Text(
          text = "${stringResource(record.levelLabelRes)}: ${record.levelValue}",
          color = LocaleTheme.colorsLocal.current.textPrimary,
          style = LocaleTheme.typographyLocal.current.bodyMedium)
    }
    // Always present, so the date line is spaced the same way whether or not a level line precedes
    // it.
    Spacer(modifier = Modifier.height(4.dp))
    Text(
        text = "${stringResource(R.string.scale_debug_weight_records_date_title)}: ${record.date}",
        color = LocaleTheme.colorsLocal.current.textSecondary,
        style = LocaleTheme.typographyLocal.current.subheadlineSmall)
  }
}
