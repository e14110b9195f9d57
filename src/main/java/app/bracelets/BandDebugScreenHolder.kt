package app.bracelets

/** The band debug flag SetBandFlagUseCase sets on the band. */
class BandDebugScreenHolder(val isEnabled: Boolean)
