package app.priviza.repository

import companion.api.CompanionRepository
import dagger.internal.Provider

/**
 * The companion repository's provider under the name app.dashboard.ProviderFactory gives it: its
 * kind 1 casts its source to this class and builds a CreateSessionUseCase from what it gets.
 * Written from that caller alone.
 */
abstract class TrainingsRepositoryImpl : Provider<CompanionRepository>
