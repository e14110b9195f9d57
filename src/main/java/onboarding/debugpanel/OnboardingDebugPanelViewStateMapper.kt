package onboarding.debugpanel

/** The onboarding debug panel's mapper under the name its action blocks take it by. */
typealias OnboardingDebugPanelViewStateMapper = DebugPanelMapper
