package app.bracelet

import app.factories6.FeatureAccessState

interface DeviceStateActions {

    suspend fun loadDeviceSettings(featureAccessState: FeatureAccessState)

    /**
     * The three goals are plain Ints; no units or bounds are fixed here.
     */
    fun setDeviceGoals(
        caloriesGoal: Int,
        sleepGoal: Int,
        stepsGoal: Int,
        isFamiliarNumber: Boolean,
        shouldSync: Boolean
    ): Unit?

    fun setProgressVisible(isVisible: Boolean): Unit?

    fun dismissDialog(): Unit?
}
