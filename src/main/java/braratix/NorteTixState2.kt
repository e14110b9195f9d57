package braratix

/**
 * Every field has a default, so NorteTixState2() is the state before anything loads;
 * equality still compares all five fields despite the custom toString.
 */
data class NorteTixState2(
    val versionedContentState: NorteTixState = NorteTixState.Initial,
    val versionedProgressState: ProgramProgressState = ProgramProgressState.Initial,
    val calendarPlanState: ProgramState = ProgramState.Idle,
    val settingsState: ProgramSettingsState = ProgramSettingsState.Idle,
    val norteTixStoriesState: ProgramEffectKind = ProgramEffectKind.ProgramSyncKind,
) {
    /** The program content, as the workout sound effects read it. */
    val userSettings: NorteTixState get() = versionedContentState

    // The string form is reported under the name "NorteTixState"
    override fun toString(): String =
        "NorteTixState(versionedContentState=$versionedContentState, versionedProgressState=$versionedProgressState" +
            ", calendarPlanState=$calendarPlanState, settingsState=$settingsState, norteTixStoriesState=$norteTixStoriesState)"
}
