package com.jalvivo.obvibex.presentation.view.settings.personal

/**
 * The user's personal data as the personal data screen shows it. Sizes are in the unit system
 * [isMetric] names; 0 means not given, as does a menu type of 0 and a null activity or zones text.
 */
data class UserDataViewModel(
    val isMetric: Boolean = true,
    val firstName: String = "",
    val lastName: String = "",
    val height: Double = 0.0,
    val currentWeight: Double = 0.0,
    val targetWeight: Double = 0.0,
    val menuType: Int = 0,
    val physicalActivity: String? = null,
    val problemAreas: String? = null
)
