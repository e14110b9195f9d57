package app.remotemodel;

/**
 * Concrete subclass adding nothing; ModelRegistry uses its class as every map key.
 */
public final class RemoteModelImpl extends RemoteModelBase {}
