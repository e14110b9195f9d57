/*
 * Carries the gender that ChallengesContentUseCase uses to select challenge content.
 */
package app.challenges2

import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeGender

data class GetChallengesContentRequest(val gender: ChallengeGender)
