/*
 * Holds a concurrent map of connections keyed by string, one current ClassicConnection, one shared
 * StateCallback, and static fields for the instance and the default parameters.
 */
package app.bluetooth.connection;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 封装蓝牙目标设备的连接操作
 */
public final class ConnectionRegistry {
    public static volatile ConnectionRegistry instance;
    public static PeripheralParameters defaultParameters;

    public final ConcurrentHashMap connections;
    public final StateCallback stateCallback;
    public ClassicConnection connection;

    public ConnectionRegistry() {
        stateCallback = new StateCallback();
        connections = new ConcurrentHashMap<String, ClassicConnection>();
    }
}
