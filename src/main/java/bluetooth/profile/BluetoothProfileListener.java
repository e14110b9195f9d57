/*
 * An Android Bluetooth profile service listener that keeps the holder's proxy fields in step with
 * service events. On connect it logs the profile name and proxy class and stores the proxy. On
 * disconnect it logs and nulls the matching field. Profiles 1, 2 and 4 map to headsetProfile,
 * a2dpProfile and hidDevice; any other profile is only logged.
 */
package bluetooth.profile;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

import app.logging2.LogUtil;

import audio.BluetoothProfiles;

import bluetoothutils.ProfileNames;

public final class BluetoothProfileListener implements BluetoothProfile.ServiceListener {
    public final BluetoothProfiles this$0;
    
    public BluetoothProfileListener(BluetoothProfiles this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        // proxy.getClass() is called here, so a null proxy would throw before any field is set.
        LogUtil.logVerbose(new StringBuilder().append(ProfileNames.nameOf(profile)).append("(").append(proxy.getClass().getName()).append(") profile connected").toString());
        BluetoothProfiles holder = this.this$0;
        switch (profile) {
            default: {
                break;
            }
            case 4: {
                // This proxy is stored as a plain BluetoothProfile, without the casts used for the
                // other two cases.
                holder.hidDevice = proxy;
                break;
            }
            case 2: {
                // The cast expects the platform to pass an A2DP proxy for profile 2; any other
                // type throws ClassCastException.
                holder.a2dpProfile = (BluetoothA2dp) proxy;
                break;
            }
            case 1: {
                holder.headsetProfile = (BluetoothHeadset) proxy;
                break;
            }
        }
    }
    
    @Override
    public void onServiceDisconnected(int profile) {
        LogUtil.logVerbose(ProfileNames.nameOf(profile).concat(" profile disconnected"));
        BluetoothProfiles holder = this.this$0;
        switch (profile) {
            default: {
                break;
            }
            case 4: {
                // After a disconnect the field is null, so code that reads it must check for null
                // before use.
                holder.hidDevice = null;
                break;
            }
            case 2: {
                holder.a2dpProfile = null;
                break;
            }
            case 1: {
                holder.headsetProfile = null;
                break;
            }
        }
    }
}
