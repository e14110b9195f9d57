package app.featureflags.screens

import actions.ActionFlow

/**
 * The positional form RecoveryProviderFactory builds the initial state in: title first, then the switches and the three
 * actions. Its parameter names differ from the class's, so calls by name still reach only the constructor.
 */
fun SelmeLiaViewState(
    titleText: String,
    items: List<KillSwitchItem>,
    onReset: ActionFlow<suspend () -> Unit>,
    onViewed: ActionFlow<suspend () -> Unit>,
    onBack: ActionFlow<suspend () -> Unit>,
): SelmeLiaViewState = SelmeLiaViewState(items, onReset, titleText, onViewed, onBack)
