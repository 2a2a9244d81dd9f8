// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.v5.manager.account;

public enum LoginState {
    NOT_LOGGED_IN,
    LOGGED_IN,
    UNKNOWN
}
