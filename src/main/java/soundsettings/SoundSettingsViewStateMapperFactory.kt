package soundsettings

import dagger.internal.Provider

/**
 * The provider of the view state mapper that the injector hands the view model factory
 * (soundsettings.ViewModelFactory builds the mapper on each get).
 */
typealias SoundSettingsViewStateMapperFactory = Provider<SoundSettingsViewStateMapper>
