// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): signatures as in the SDK, written for the JVM.
package dji.v5.manager.aircraft.lte;

public interface LTELinkInfoListener {
    void onLTELinkInfoUpdate(LTELinkInfo lteLinkInfo);
}
