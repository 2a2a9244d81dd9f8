// Stand-in for the aircraft's SDK (DJI MSDK 5.18, LTE link): the transmission type in use.
package dji.v5.manager.aircraft.lte;

public class LTELinkInfo {
    private LTELinkType LTELinkType;

    public LTELinkInfo() {
    }

    public LTELinkType getLTELinkType() {
        return LTELinkType;
    }

    public LTELinkInfo setLTELinkType(LTELinkType type) {
        LTELinkType = type;
        return this;
    }
}
