package app.purchase.trial.state

/**
 * The block that the trial map draws beside its three days: none, the install block above today, or
 * the goal block below day Y with its title and description.
 */
sealed class TrialBanner {
    data object None : TrialBanner()

    data object Install : TrialBanner()

    data class Goal(val title: String, val description: String) : TrialBanner()
}
