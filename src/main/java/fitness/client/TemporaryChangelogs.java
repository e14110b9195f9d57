/*
 * Declares Feature constants, each at version 1. FitnessDataClient requires
 * localNoAccountChangelog for every call it sends, and temporaryChangelogs groups three changelog
 * features with that same object.
 */
package fitness.client;

public final class TemporaryChangelogs {
    public static final com.google.android.gms.common.Feature localNoAccountChangelog = new com.google.android.gms.common.Feature("local_no_account_mode", 1L);
    public static final com.google.android.gms.common.Feature[] temporaryChangelogs = {new com.google.android.gms.common.Feature("temp_data_point_changelogs", 1L), new com.google.android.gms.common.Feature("temp_session_changelogs", 1L), new com.google.android.gms.common.Feature("temp_data_source_changelogs", 1L), localNoAccountChangelog};
}
