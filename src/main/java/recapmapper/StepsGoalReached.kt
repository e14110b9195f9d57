package recapmapper

import app.bracelet.model.WalkingData

/**
 * Whether the day's band steps reached the user's step goal. No steps or no positive goal is not
 * reached. Written from its caller alone (GardeLiaStateMapper's steps section).
 */
fun isStepsGoalReached(walkingData: WalkingData?, stepsGoal: Int?): Boolean =
    walkingData != null && stepsGoal != null && stepsGoal > 0 && walkingData.totalSteps >= stepsGoal
