/*
 * Stand-in for the badge printer SDK's NetPrinter (com.obvovan.ptouch.sdk), which is not served
 * here: a printer found on the network, with the fields the app reads, stores as JSON and checks.
 */
package com.obvovan.ptouch.sdk;

public class NetPrinter {
    public String modelName;
    public String ipAddress;
    public String macAddress;
    public String serNo;
    public String nodeName;

    public NetPrinter() {
    }

    @Override
    public String toString() {
        return modelName + " @ " + ipAddress + " (" + macAddress + ", " + serNo + ", " + nodeName + ")";
    }
}
