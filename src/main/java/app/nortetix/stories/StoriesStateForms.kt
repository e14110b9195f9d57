package app.nortetix.stories

import app.collections.CaltaTixState
import app.collections.WorkoutSelectionState2
import app.keyed.KeyedValue
import app.program.model.VelreRixEntry
import app.remoteconfig2.RemoteConfigState
import braratix.NorteTixState
import braratix.NorteTixState2
import com.jalvivo.obvibex.reduxcore.nortetix.webtag.NorteTixIntensityLevelKeys
import devicesettings.LocaleSettingsState
import java.util.Locale

/**
 * The forms StoriesStateFactory reads the app state in (the built state keeps its
 * names; these give the factory's).
 */

/** The personal program as the stories read it: LoadedState once its content is loaded. */
sealed interface StoriesProgramState {
    data class LoadedState(val programEntry: VelreRixEntry) : StoriesProgramState
}

/** The program content (versionedContentState) in the stories' form; null until it is loaded. */
val NorteTixState2.norteTixState: StoriesProgramState?
    get() = (versionedContentState as? NorteTixState.Loaded)?.let { StoriesProgramState.LoadedState(it.programEntry) }

/** The locale the user picked, else the device's. */
val LocaleSettingsState.localeOrDefault: Locale
    get() = toLocale()

/** The variant of remote config [T]; throws when no factory is registered for [T]. */
inline fun <reified T : KeyedValue<*>> RemoteConfigState.getAbPropertiesOrThrow(): T = get<T>()

/** The selected workout's load state, as the stories name it. */
val CaltaTixState.loadState: WorkoutSelectionState2
    get() = currentWorkoutState

/** The intensity level's key, in the getter form the stories call. */
fun NorteTixIntensityLevelKeys.getKey(): String = key
