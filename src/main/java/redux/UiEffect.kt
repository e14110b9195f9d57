package redux

/**
 * An action that a screen acts on once (a message, a navigation, a system dialog) rather than
 * state to be reduced. Such actions are dispatched like any other and reach screens through
 * UiEffectsProvider.
 */
interface UiEffect
