package trialgiftui

import androidx.lifecycle.ViewModel

/** The trial gift subscription screen's view model (TrialGiftSubscriptionFragment's); its callers read no member. */
class TrialGiftSubscriptionViewModel : ViewModel()
