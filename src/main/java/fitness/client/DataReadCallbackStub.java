package fitness.client;

import app.fitness.internal.n_2;

import java.util.Objects;

public final class DataReadCallbackStub extends n_2 {
    public final og1.g_2 completionSource;

    public DataReadCallbackStub(FitnessDataClient fitnessDataClient, og1.g_2 completionSource) {
        // The descriptor must equal the service's callback interface name, or incoming binder
        // calls will not be matched to this stub.
        super("com.google.android.gms.fitness.internal.IDataReadCallback");
        this.completionSource = completionSource;
        // The client is only null-checked and is not kept.
        Objects.requireNonNull(fitnessDataClient);
    }
}
