package com.jalvivo.obvibex.stories

import app.factories3.UiEffectProvider
import app.stories.ui.StoriesViewModelProvider
import common.viewmodel.ViewModelProviderFactory

/**
 * The stories view model's creation, as the fragment hands it to its injected dependency (written from that call):
 * the fragment's view-model factory builds it for the stories source of the fragment's arguments.
 */
internal fun UiEffectProvider.provideViewModel(fragment: StoriesFragment): ViewModelProviderFactory<StoriesViewModel> =
    StoriesViewModelProvider(fragment).invoke()
