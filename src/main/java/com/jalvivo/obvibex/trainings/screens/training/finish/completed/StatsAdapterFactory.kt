package com.jalvivo.obvibex.trainings.screens.training.finish.completed

import p70.WelneNixStatsAdapter

/**
 * Singleton factory; each invoke returns a new WelneNixStatsAdapter.
 */
object StatsAdapterFactory : Function0<WelneNixStatsAdapter> {
    override fun invoke() = WelneNixStatsAdapter()
}
