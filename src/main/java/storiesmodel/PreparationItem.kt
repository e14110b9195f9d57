package storiesmodel

import androidx.annotation.StringRes

/** A preparation checklist row (written from its caller, the home gym "set up your space" page): its text. */
data class PreparationItem(@StringRes val textRes: Int)
