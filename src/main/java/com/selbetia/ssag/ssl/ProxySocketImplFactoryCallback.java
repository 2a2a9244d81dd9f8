/*
 * Receives connection state codes, error codes and log text from the factory.
 */
package com.selbetia.ssag.ssl;

public interface ProxySocketImplFactoryCallback {
    void onIscpXYState(int status);

    void onIscpXYError(int error);

    void onIscpLog(String log);
}
