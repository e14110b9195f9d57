/*
 * On construction, logs and then makes sure the shared DeviceHelper exists, creating it at most
 * once across threads.
 */
package app.device2;

import com.dornenex.ppbase.util.Logger;

public class TorreDelegate {
    volatile public static TorreDelegate instance;
    public TorreDelegate(){
        Logger.e("devlog_ TorreDelegate");
        initDeviceHelper();
    }
    public void initDeviceHelper(){
        Logger.e("devlog_ TorreDelegate initDeviceHelper");
        // This is double-checked locking. The unlocked read skips the lock once the instance is
        // set, the locked re-check stops two threads from both constructing one, and volatile
        // makes the new instance visible to other threads.
        if(DeviceHelper.instance == null){
            synchronized (DeviceHelper.class){
                if (DeviceHelper.instance==null){
                    DeviceHelper.instance =new DeviceHelper();
                }
            }
        }

    }




}
