/*
 * Marker interface that adds nothing to SdkManager and is implemented by PerformanceManagerImpl.
 */
package sdk.management.firebase

import sdk.management.SdkManager

interface PerformanceManager : SdkManager
