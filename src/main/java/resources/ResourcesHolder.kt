/*
 * Wraps an Android Resources instance, exposing it as a read-only property.
 */
package resources

import android.content.res.Resources

class ResourcesHolder(val resources: Resources)
