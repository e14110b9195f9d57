/*
 * Wraps a LocalizedStrings provider and declares no other members.
 */
package onboarding.activitylevel

import app.locale.formatting.LocalizedStrings

class ActivityLevelLabels(val localizationProvider: LocalizedStrings)
