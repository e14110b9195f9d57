package hardware.db.migration

/**
 * Shared base that passes the version range through unchanged.
 */
internal abstract class HardwareMigrationBase(startVersion: Int, endVersion: Int) : ec.b_2(startVersion, endVersion)
