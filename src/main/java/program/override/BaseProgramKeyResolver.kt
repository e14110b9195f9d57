/*
 * Gives program overrides a shared way to pick a key by difficulty. A subclass supplies a map from
 * difficulty to key, and resolveProgramKey looks up the resolved level in that map.
 */
package program.override

import app.di.factory4.PridaTroState
import app.remoteconfig2.RemoteConfigState
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import fitness.FitnessLevel
import profilesync.LoadState

/**
 * getProgramKeys and getPridaTro from ProgramOverride are not implemented here, so every concrete
 * subclass must supply them.
 */
abstract class BaseProgramKeyResolver : ProgramOverride {

    abstract fun getProgramKeysByDifficulty(): Map<DifficultyLevel, String>

    /**
     * An explicit level always wins. Otherwise the user's fitness level is mapped, with PreMedium and
     * Medium both giving MEDIUM.
     */
    fun resolveDifficulty(
        userPropertiesState: LoadState.Loaded,
        level: DifficultyLevel?,
    ) = level ?: when (userPropertiesState.user.fitnessLevel) {
        is FitnessLevel.Newbie -> DifficultyLevel.EASY
        is FitnessLevel.PreMedium, is FitnessLevel.Medium -> DifficultyLevel.MEDIUM
        is FitnessLevel.Advanced -> DifficultyLevel.ADVANCED
    }

    /**
     * For example, a null level and a Medium user give MEDIUM. If the map has no MEDIUM entry, the
     * incoming programKey is returned unchanged.
     */
    override fun resolveProgramKey(
        programKey: String,
        remoteConfigState: RemoteConfigState,
        userPropertiesState: LoadState.Loaded,
        pridaTroState: PridaTroState.Resolved,
        level: DifficultyLevel?,
    ) = getProgramKeysByDifficulty()[resolveDifficulty(userPropertiesState, level)] ?: programKey
}
