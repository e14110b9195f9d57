package app.layout3

import androidx.compose.foundation.layout.PaddingValues

/** A scaffold's content padding, under the name the compiled-form content takes it by (sleep.dashboard.StatefulItemContent). */
typealias ContentPadding = PaddingValues
