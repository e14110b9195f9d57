/*
 * Holds optional attribution windows, limits and enable flags for notifications and in-app
 * messages; null marks each value as unset.
 */
package app.remoteconfig

public class AttributionLimits(
    public val indirectNotificationAttributionWindow: Int? = null,
    public val notificationLimit: Int? = null,
    public val indirectIAMAttributionWindow: Int? = null,
    public val iamLimit: Int? = null,
    public val isDirectEnabled: Boolean? = null,
    public val isIndirectEnabled: Boolean? = null,
    public val isUnattributedEnabled: Boolean? = null,
)
