package fitness.client;

public final class TemporaryChangelogs {
    /**
     * Declared before the array, so the array's last element is set rather than null.
     */
    public static final hf1.d_2 localNoAccountChangelog = new hf1.d_2("local_no_account_mode", 1L);
    public static final hf1.d_2[] temporaryChangelogs = {new hf1.d_2("temp_data_point_changelogs", 1L), new hf1.d_2("temp_session_changelogs", 1L), new hf1.d_2("temp_data_source_changelogs", 1L), localNoAccountChangelog};
}
