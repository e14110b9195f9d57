package app.coroutines.bridge

/**
 * An event whose payload is a [T] ([app.websocket2.WebSocketCapability] carries none); its callers give it no members.
 */
interface BandEvent<T>
