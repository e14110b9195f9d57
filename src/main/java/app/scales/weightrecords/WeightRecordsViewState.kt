package app.scales.weightrecords

import actions.ActionFlow

/**
 * There are two cases: Loaded carries the metrics and Empty carries none. Both carry backClicked,
 * so code can read it without knowing which case it has.
 */
sealed class WeightRecordsViewState {
  abstract val backClicked: ActionFlow<suspend () -> Unit>

  data class Loaded(
      val metrics: List<MetricRecords>,
      override val backClicked: ActionFlow<suspend () -> Unit>,
  ) : WeightRecordsViewState()

  data class Empty(
      override val backClicked: ActionFlow<suspend () -> Unit>,
  ) : WeightRecordsViewState()
}
