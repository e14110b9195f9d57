package app.scale.sdk

/**
 * The scale SDK's manager as the scale presenter holds it: initialize() readies the SDK before a
 * search. The SDK is served by no registry (its store is scalesdk.store.ScaleSdkStoreStandIn), so
 * there is nothing to ready.
 */
class BluetoothState {
    fun initialize() {}
}
