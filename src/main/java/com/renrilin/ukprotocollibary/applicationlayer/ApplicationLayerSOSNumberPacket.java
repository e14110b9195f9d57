/*
 * Builds and parses the byte payload for an SOS contact. In send states 0 and 1 the outgoing
 * packet carries only a 16-bit address length; in state 2 it carries a contact name and a phone
 * number as length-prefixed UTF-8 strings. Callers set the fields through the setters and then
 * call getPacket, which overwrites nameLen and phoneLen with the encoded byte counts. parseData
 * reads the state-2 layout back into the same fields.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

import android.text.TextUtils;

import com.renrilin.ukprotocollibary.util.SDKLogger;

import java.io.UnsupportedEncodingException;

public class ApplicationLayerSOSNumberPacket {
    private int sendState;
    /**
     * addressLen is written only into state 0 and state 1 packets; parseData never sets it.
     */
    private int addressLen;
    private int nameLen;
    private String addressName;
    private int phoneLen;
    private String addressPhone;

    public ApplicationLayerSOSNumberPacket() {
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public int getNameLen() {
        return nameLen;
    }

    public void setNameLen(int nameLen) {
        this.nameLen = nameLen;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public int getPhoneLen() {
        return phoneLen;
    }

    public void setPhoneLen(int phoneLen) {
        this.phoneLen = phoneLen;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public void setAddressPhone(String addressPhone) {
        this.addressPhone = addressPhone;
    }

    public int getAddressLen() {
        return addressLen;
    }

    public void setAddressLen(int addressLen) {
        this.addressLen = addressLen;
    }

    public byte[] getPacket() {
        // Any sendState other than 0, 1 or 2 skips every branch and returns this empty array.
        byte dataPacket[] = new byte[0];

        if (sendState == 0) {
            dataPacket = new byte[3];
            dataPacket[0] = (byte) (sendState & 0xFF);
            // The length is sent big-endian in two bytes, so addressLen 300 (0x012C) gives 0x01,
            // 0x2C. Zero or a negative length is sent as two zero bytes.
            if (addressLen > 0) {
                dataPacket[1] = (byte) ((addressLen >> 8) & 0xFF);
                dataPacket[2] = (byte) (addressLen & 0xFF);
            } else {
                dataPacket[1] = 0x00;
                dataPacket[2] = 0x00;
            }
        } else if (sendState == 1) {

            // State 1 uses the same three-byte layout as state 0 and differs only in the first
            // byte.
            dataPacket = new byte[3];
            dataPacket[0] = (byte) (sendState & 0xFF);
            if (addressLen > 0) {
                dataPacket[1] = (byte) ((addressLen >> 8) & 0xFF);
                dataPacket[2] = (byte) (addressLen & 0xFF);
            } else {
                dataPacket[1] = 0x00;
                dataPacket[2] = 0x00;
            }

        } else if (sendState == 2) {

            // Resetting the lengths means a blank string, or one that fails to encode, adds no
            // bytes, even if an earlier call left old values here.
            nameLen = 0;
            phoneLen = 0;
            byte name[] = null;
            byte phone[] = null;

            // Trimming is used only for the blank test, so a whitespace-only name is sent with
            // length 0, while a non-blank name is encoded with its spaces kept.
            if (addressName != null && !TextUtils.isEmpty(addressName.trim())) {
                try {
                    name = addressName.getBytes("UTF-8");
                    nameLen = name.length;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                name = new byte[0];
            }

            if (addressPhone != null && !TextUtils.isEmpty(addressPhone.trim())) {
                try {
                    phone = addressPhone.getBytes("UTF-8");
                    phoneLen = phone.length;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                phone = new byte[0];
            }

            SDKLogger.i("发送-->nameLen=" + nameLen + "\tphoneLen=" + phoneLen);

            // The layout is state byte, name length, name bytes, phone length, phone bytes. For
            // name "Al" and phone "12" that is 3+2+2 = 7 bytes: 2, 2, 'A', 'l', 2, '1', '2'.
            dataPacket = new byte[3 + nameLen + phoneLen];
            dataPacket[0] = (byte) (sendState & 0xFF);
            dataPacket[1] = (byte) (nameLen & 0xFF);
            if (nameLen > 0) {
                System.arraycopy(name, 0, dataPacket, 2, nameLen);
            }
            // The phone length byte comes right after the name bytes, so its index moves with
            // nameLen.
            dataPacket[2 + nameLen] = (byte) (phoneLen & 0xff);
            if (phoneLen > 0) {
                System.arraycopy(phone, 0, dataPacket, 3 + nameLen, phoneLen);
            }
        }
        SDKLogger.i("发送-->sendState=" + sendState + ", addressLen=" + addressLen +
                ", nameLen=" + nameLen + ", addressName=" + addressName + ", phoneLen=" + phoneLen +
                ", addressPhone=" + addressPhone);
        return dataPacket;
    }

    public boolean parseData(byte data[]) {
        if (data.length > 0) {
            // sendState is stored before the length checks run, so a false return can still leave
            // sendState and nameLen changed.
            sendState = data[0] & 0xff;
            if (data.length < 2) {
                SDKLogger.i("ApplicationLayerSOSNumberPacket data length=" + data.length);
                return false;
            }
            nameLen = data[1] & 0xff;
            // The name bytes and the phone length byte at index 2 + nameLen must both exist before
            // that byte is read.
            if (data.length < 3 + nameLen) {
                SDKLogger.i("ApplicationLayerSOSNumberPacket data length=" + data.length + ", nameLen=" + nameLen);
                return false;
            }
            phoneLen = data[2 + nameLen] & 0xff;
            // Trailing bytes past 3 + nameLen + phoneLen are accepted and ignored.
            if (data.length < 3 + nameLen + phoneLen) {
                SDKLogger.i("ApplicationLayerSOSNumberPacket data length=" + data.length + ", nameLen=" + nameLen + ", phoneLen=" + phoneLen);
                return false;
            }
            byte nl[] = new byte[nameLen];
            byte pl[] = new byte[phoneLen];
            // Name bytes start at index 2, right after the name length byte.
            System.arraycopy(data, 2, nl, 0, nameLen);
            // the phone bytes follow the phone length byte
            System.arraycopy(data, 3 + nameLen, pl, 0, phoneLen);
            try {
                addressName = new String(nl, "UTF-8");
                addressPhone = new String(pl, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            SDKLogger.i("返回-->sendState=" + sendState + ", addressLen=" + addressLen +
                    ", nameLen=" + nameLen + ", addressName=" + addressName + ", phoneLen=" + phoneLen +
                    ", addressPhone=" + addressPhone);
            return true;
        } else {
            // This branch is reached only for an empty array; a null argument throws
            // NullPointerException at data.length above.
            SDKLogger.i("ApplicationLayerSOSNumberPacket data=null");
            return false;
        }
    }

    @Override
    public String toString() {
        return "ApplicationLayerSOSNumberPacket{" +
                "sendState=" + sendState +
                ", addressLen=" + addressLen +
                ", nameLen=" + nameLen +
                ", addressName='" + addressName + '\'' +
                ", phoneLen=" + phoneLen +
                ", addressPhone='" + addressPhone + '\'' +
                '}';
    }
}
