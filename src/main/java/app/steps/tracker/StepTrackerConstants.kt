package app.steps.tracker

/**
 * Declares no members, so it carries no values or behaviour.
 */
class StepTrackerConstants
