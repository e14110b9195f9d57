package com.jalvivo.obvibex.featurecommonui.elements

import androidx.annotation.StyleRes
import com.jalvivo.workoutme.R

/**
 * The colour of a value picker's selection dividers, as the theme style the picker is inflated
 * with (written from its callers: drawValuePicker reads [style]).
 */
enum class PickerDividerColor(@StyleRes val style: Int) {
    BorderOpaque(R.style.PickerDividerBorderOpaque),
    BackgroundLightGray(R.style.PickerDividerBackgroundLightGray),
}
