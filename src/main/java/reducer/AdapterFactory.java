package reducer;

public final class AdapterFactory implements dagger.internal.d_2 {

    /**
     * Holding the single instance in a nested class delays creating it until the holder is first
     * used.
     */
    public static final class AdapterFactoryHolder {

        public static final AdapterFactory INSTANCE = new AdapterFactory();
    }

    @Override
    public final Object get() {
        return new DailyRecapReducer();
    }
}
