/*
 * Lists the More tab's sections, each tied to the string resource used as its title.
 */
package com.jalvivo.obvibex.moretab.screens

import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

enum class MoreTabSection(@StringRes val title: Int) {
    /**
     * Titled with the boost-your-result string, while DEVICES_MENTAL below uses the devices
     * string.
     */
    DEVICES(R.string.moretab_section_boost_your_result_title),
    REFERRAL(R.string.moretab_section_referral_title),
    YOUR_PROGRESS(R.string.moretab_section_your_progress_title),
    YOUR_POWER_UPS(R.string.moretab_section_your_power_ups_title),
    HELP_CENTER(R.string.moretab_section_help_center_title),
    YOUR_ACTIVITY_ROUTINE(R.string.moretab_section_your_activity_routine),
    YOUR_NUTRITION_ROUTINE(R.string.moretab_section_your_nutrition_routine),
    DEVICES_MENTAL(R.string.moretab_section_devices);
}
