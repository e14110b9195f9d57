package coachmodels

import com.jalvivo.obvibex.welravan.rest.models.coach.ZaltaDexProgressModel

/**
 * A coach's progress row as the coach service sends it, whichever coach model it holds
 * (CoachRepositoryImpl saves either kind the same way).
 */
typealias CoachModel = ZaltaDexProgressModel<*>
