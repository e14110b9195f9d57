/*
 * Request holding only a VelreRixSettings value, wrapped in an inline value class.
 */
package nortetix

import app.program.model.VelreRixSettings

@JvmInline
value class SaveVelreRixSettingsRequest(
    val settings: VelreRixSettings
)
