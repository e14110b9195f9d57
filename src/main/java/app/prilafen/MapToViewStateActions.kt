package app.prilafen

// The action pieces MapToViewStateFunction registers in the period tracker's view states stand in the first
// commit under their compiled names (joined, not written): the numbered pieces follow the
// function's states in order, and each one's body is the action its label names.

/** Loading's view event: nothing to send. */
internal typealias LoadingViewEventAction = MapToViewState1Lambda

/** Error's view event: the screen was viewed. */
internal typealias ErrorViewEventAction = MapToViewState2Lambda

/** Error's start action (built with the state): refresh missing consents, then retry. */
internal typealias ErrorStartCalendarAction = MapToViewState3Lambda

/** Locked for consent: the view event. */
internal typealias NoConsentViewEventAction = MapToViewState4Action

/** Locked for consent: start the consent onboarding and unlock. */
internal typealias NoConsentStartCalendarAction = MapToViewState5Action

/** Locked for parameters: the view event. */
internal typealias NoParametersViewEventAction = MapToViewState6Action

/** Locked for parameters: start the parameters onboarding and unlock. */
internal typealias NoParametersStartCalendarAction = MapToViewState7Action

/** Content's view event. */
typealias ContentViewEventAction = Dispatch10Action

/** Content's calendar icon. */
typealias ContentStartCalendarAction = Dispatch11Action

/** The cycle circle's tap: show the cycle's info. */
typealias StartCycleClickedAction = Dispatch12Action

/** The cycle circle's explore: edit the cycle's data. */
typealias CancelStartCycleClickedAction = Dispatch13Action

/** The insights error's view event: nothing to send. */
internal typealias InsightsErrorViewEventAction = MapToViewState1Lambda

/** The insights error's start action: retry. */
internal typealias InsightsErrorStartCalendarAction = MapToViewState17Lambda
