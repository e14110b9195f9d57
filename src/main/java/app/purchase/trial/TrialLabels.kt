package app.purchase.trial

import androidx.compose.runtime.Composable

/** The label over the plans when the trial is off: the discount label while a discount applies (isVisible). */
@Composable
fun TrialLabel(@Suppress("UNUSED_PARAMETER") isDarkTheme: Boolean?, isVisible: Boolean) {
    if (isVisible) SaleLabelContent(false)
}

/** The label over the plans when the trial is on: trial and discount while a discount applies (isVisible), else the free trial. */
@Composable
fun TrialLabelSecond(@Suppress("UNUSED_PARAMETER") isDarkTheme: Boolean?, isVisible: Boolean) {
    if (isVisible) SaleLabelContent(true) else FreeTrialLabelContent(true)
}
