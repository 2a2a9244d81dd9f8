// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): an error reported by the SDK.
package dji.v5.common.error;

public interface IDJIError {
    String errorCode();

    String description();
}
