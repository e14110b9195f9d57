/*
 * Holds the Resources that the onboarding deep link navigator reads its deep link strings from.
 */
package app.onboarding.deeplink

import android.content.res.Resources

class DeeplinkMapper(val resources: Resources)
