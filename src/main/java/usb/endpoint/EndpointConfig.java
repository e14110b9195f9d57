/*
 * Parcelable holder for three USB endpoint ints: in address, out address and type. writeToParcel
 * writes them in that order and CREATOR reads them back in the same order, so the two must change
 * together.
 */
package usb.endpoint;

import android.os.Parcel;
import android.os.Parcelable;

public final class EndpointConfig implements Parcelable {

    public int endPointInAddr;
    public int endPointOutAddr;
    public int endPointType;

    /**
     * The no-argument constructor leaves all three fields at 0; only CREATOR sets other starting
     * values.
     */
    public EndpointConfig() {
        super();
    }

    public static final Creator<EndpointConfig> CREATOR = new Creator() {

        @Override
        public EndpointConfig createFromParcel(Parcel source) {
            EndpointConfig o = new EndpointConfig();
            // defaults, overwritten by the parcel values below
            o.endPointInAddr = 0x82;
            o.endPointOutAddr = 0x02;
            o.endPointType = 0x02;
            // The reads must follow writeToParcel's order. Swapping two reads would silently
            // exchange the values, since all three are ints.
            o.endPointInAddr = source.readInt();
            o.endPointOutAddr = source.readInt();
            o.endPointType = source.readInt();
            return o;
        }

        @Override
        public EndpointConfig[] newArray(int size) {
            return new EndpointConfig[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only plain ints and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.endPointInAddr);
        dest.writeInt(this.endPointOutAddr);
        dest.writeInt(this.endPointType);
    }

    @Override
    public String toString() {
        // toString leaves out endPointType. %02X pads to at least two uppercase hex digits: 130
        // prints as 0x82 and 2 as 0x02, while -1 prints as 0xFFFFFFFF.
        String str = String.format("\tEndPointInAddr=0x%02X, EndPointOutAddr=0x%02X\n",
                endPointInAddr, endPointOutAddr);

        return str;
    }
}
