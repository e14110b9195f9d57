package sleep.dashboard

/**
 * The sleep dashboard content's holder of handlers. Written from its caller alone ([SleepDashboardTopBar]).
 */
internal class SleepDashboardContentStateContainer {

    /** The top bar's handlers: back, add data (shown only when [canAddDataManually]), each given the bar's state. */
    class SleepDashboardActions(
        val onBackClick: (DashboardState.Available) -> Unit,
        val onAddDataClick: (DashboardState.Available) -> Unit,
        val canAddDataManually: Boolean,
    )
}
