package program.override

import app.di.factory4.PridaTroState
import app.remoteconfig2.RemoteConfigState
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import profilesync.LoadState

/**
 * Second-stage resolver, run after the web tag stage has produced a non-null key.
 */
interface ProgramOverride {
    fun getProgramKeys(): Set<String>

    fun resolveProgramKey(
        programKey: String,
        remoteConfigState: RemoteConfigState,
        userPropertiesState: LoadState.Loaded,
        pridaTroState: PridaTroState.Resolved,
        level: DifficultyLevel?,
    ): String

    /**
     * Plain strings, compared with the key from the web tag stage.
     */
    fun getPridaTro(): Set<String>
}

/** The override's program keys in the property form the access checkers read. */
val ProgramOverride.programKeys: Set<String> get() = getProgramKeys()

/** The keys related to the override's own: the original program keys it answers for (its tags). */
val ProgramOverride.relatedProgramKeys: Set<String> get() = getPridaTro()
