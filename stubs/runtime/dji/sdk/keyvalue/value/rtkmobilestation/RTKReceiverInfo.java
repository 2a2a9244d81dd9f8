// Stand-in for the aircraft's SDK (DJI MSDK 5.18, value type): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.rtkmobilestation;

public class RTKReceiverInfo {
    GNSSType type;
    Integer count;

    public RTKReceiverInfo() {
    }

    public GNSSType getType() {
        return type;
    }

    public void setType(GNSSType type) {
        this.type = type;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
