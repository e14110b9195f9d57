package stresseffects

import interactor.DataSyncInteractor

/** Written from its one reader alone (StressLevelExplainerFragmentInjector): the stress side effects' data sync. */
class StressSideEffects(@JvmField val interactor: DataSyncInteractor)
