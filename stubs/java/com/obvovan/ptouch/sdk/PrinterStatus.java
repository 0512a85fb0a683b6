/*
 * Stand-in for the badge printer SDK's PrinterStatus (com.obvovan.ptouch.sdk): the outcome of a
 * print call, read by the app through errorCode.
 */
package com.obvovan.ptouch.sdk;

public class PrinterStatus {
    public PrinterInfo.ErrorCode errorCode = PrinterInfo.ErrorCode.ERROR_NONE;

    @Override
    public String toString() {
        return "PrinterStatus(" + errorCode + ")";
    }
}
