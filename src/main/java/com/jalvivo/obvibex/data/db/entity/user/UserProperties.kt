/*
 * Mutable holder for a user's body measurements, menu type, activity fields and onboarding flags,
 * plus an update timestamp; both Boolean flags default to false, and the nullable fields may be
 * left unset.
 */
package com.jalvivo.obvibex.data.db.entity.user

data class UserProperties(
    var id: Long,
    var weight: Double,
    var height: Double,
    var targetWeight: Double,
    var initialWeight: Double,
    var menuType: Int,
    var activityStatsSyncDate: String?,
    var physicallyActivity: Int?,
    var problemAreas: List<Int>?,
    var isOnboardingFinished: Boolean = false,
    var isDemoWorkoutPassed: Boolean = false,
    var updatedAt: Long
)
