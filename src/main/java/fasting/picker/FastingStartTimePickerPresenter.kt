package fasting.picker

import dagger.internal.Factory

/**
 * The fragment's presenter (written from its callers): each get builds the picker's view model.
 */
interface FastingStartTimePickerPresenter : Factory<FastingStartTimePickerViewModel>
