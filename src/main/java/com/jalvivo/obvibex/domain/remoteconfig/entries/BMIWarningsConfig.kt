package com.jalvivo.obvibex.domain.remoteconfig.entries

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

/**
 * The remote config of the BMI warnings: whether onboarding warns about a target weight with a
 * low BMI. Its key and values are read from its name; the warning is on until a config says off.
 */
class BMIWarningsConfig(
    value: String,
) : KeyedValue<String>(
    key = "bmi_warnings_config",
    value = value,
) {

    companion object : KeyedValueSet<BMIWarningsConfig> {
        override val key = "bmi_warnings_config"

        val ENABLED = BMIWarningsConfig("low_bmi_popup_enabled")
        val DISABLED = BMIWarningsConfig("low_bmi_popup_disabled")

        override val default get() = ENABLED

        override val values get() = setOf(ENABLED, DISABLED)
    }
}

/** Whether the low BMI popup is shown for a target weight with a low BMI. */
fun BMIWarningsConfig.isLowBmiPopupEnabled(): Boolean = value == BMIWarningsConfig.ENABLED.value
