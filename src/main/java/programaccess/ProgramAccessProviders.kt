package programaccess

import dagger.internal.Factory
import program.override.ProgramKeyResolver

// The program access checkers' dagger factories that the settings and stories injectors name
// (`new PreferencesProvider()`, `appComponent.preferencesModule`, ...). Each get() builds a new
// checker over the one ProgramKeyResolver registry; the callers cast the untyped result.

/** Gives a ProgramAccessChecker (SettingsViewModelFactory's equipment settings check). */
class PreferencesProvider : Factory<ProgramAccessChecker> {
    override fun get(): ProgramAccessChecker = ProgramAccessChecker(ProgramKeyResolver)
}

/** Gives a NorteTixKeyChecker (the intensity settings check). */
class NorteTixKeyCheckerProvider : Factory<NorteTixKeyChecker> {
    override fun get(): NorteTixKeyChecker = NorteTixKeyChecker(ProgramKeyResolver)
}

/** Gives a ProgramKeyOverrideHolder (the workout place settings check). */
class ProgramKeyOverrideHolderProvider : Factory<ProgramKeyOverrideHolder> {
    override fun get(): ProgramKeyOverrideHolder = ProgramKeyOverrideHolder(ProgramKeyResolver)
}

/** Gives a ProgressIntensityChecker (the program stages check). */
class PreferencesModule : Factory<ProgressIntensityChecker> {
    override fun get(): ProgressIntensityChecker = ProgressIntensityChecker(NorteTixKeyChecker(ProgramKeyResolver))
}
