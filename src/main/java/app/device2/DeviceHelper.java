package app.device2;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Volatile singleton slot that TorreDelegate fills through double-checked locking; the constructor
 * creates two ArrayLists and a Gson.
 */
public class DeviceHelper {
    volatile public static DeviceHelper instance;
    public DeviceHelper(){
        new ArrayList<>();
        new ArrayList<>();
        new Gson();
    }
}
