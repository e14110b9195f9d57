package com.jalvivo.obvibex.domainjourney.interactor

import io.reactivex.Observable

/**
 * The video URLs of the workout recommended for today.
 */
interface GetVideosForWorkoutRecommendedTodayUseCase {

    operator fun invoke(): Observable<List<String>>
}
