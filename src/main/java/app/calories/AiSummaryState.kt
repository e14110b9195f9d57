package app.calories

import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource

/** The summary of dishes found by an AI photo scan, a barcode scan or opened from a food score. */
data class AiSummaryState(
    val source: AiSummarySource,
)
