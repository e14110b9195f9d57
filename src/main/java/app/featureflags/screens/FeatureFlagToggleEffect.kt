/*
 * Forwards a toggled switch value to the feature flag's checked-changed action.
 */
package app.featureflags.screens

suspend fun FeatureFlagToggleEffect(featureFlag: FeatureFlagItem, checked: Boolean) {
    featureFlag.checkedChanged.action(checked)
}
