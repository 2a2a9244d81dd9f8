// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key info): a key's name, component type and what it allows.
package dji.sdk.keyvalue.key;

/**
 * Every key built through this constructor allows get, set and listen, unlike the SDK, which sets
 * these flags per key.
 */
public class DJIKeyInfo<T> {
    private final int componentType;
    private final int subComponentType;
    protected boolean canGet;
    protected boolean canSet;
    protected boolean canListen;
    protected boolean canPerformAction;
    private final String identifier;

    DJIKeyInfo(int componentType, String identifier) {
        this.componentType = componentType;
        this.subComponentType = 0;
        this.identifier = identifier;
        canGet = true;
        canSet = true;
        canListen = true;
    }

    public boolean isCanGet() {
        return canGet;
    }

    public boolean isCanSet() {
        return canSet;
    }

    public boolean isCanListen() {
        return canListen;
    }

    public boolean isCanPerformAction() {
        return canPerformAction;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getComponentType() {
        return componentType;
    }

    public int getSubComponentType() {
        return subComponentType;
    }

    @Override
    public String toString() {
        return identifier;
    }
}
