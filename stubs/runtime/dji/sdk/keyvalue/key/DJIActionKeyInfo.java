// Stand-in for the aircraft's SDK (DJI MSDK 5.18, action key info): a key that performs an action.
package dji.sdk.keyvalue.key;

public class DJIActionKeyInfo<ParamType, ResultType> extends DJIKeyInfo<ParamType> {

    DJIActionKeyInfo(int componentType, String identifier) {
        super(componentType, identifier);
        canGet = false;
        canSet = false;
        canListen = false;
        canPerformAction = true;
    }
}
