/*
 * Stand-in for the badge printer SDK's Printer (com.obvovan.ptouch.sdk), which is not served here
 * and talks to a real label printer. This one knows one network printer, at the address the
 * system property "ptouch.netprinter.address" gives (e.g. 127.0.0.1; unset means no printer is on
 * the network), of the model that "ptouch.netprinter.model" names (default QL-820NWB). Printing
 * writes the badge image as a PNG file into the folder "printed" under PrinterInfo.workPath.
 * Only the members the app calls are here.
 */
package com.obvovan.ptouch.sdk;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

public class Printer {
    public static final String PROPERTY_ADDRESS = "ptouch.netprinter.address";
    public static final String PROPERTY_MODEL = "ptouch.netprinter.model";
    public static final String PRINTED_FOLDER = "printed";

    private PrinterInfo printerInfo = new PrinterInfo();
    private boolean communicating = false;

    public Printer() {
    }

    public PrinterInfo getPrinterInfo() {
        return printerInfo;
    }

    public void setPrinterInfo(PrinterInfo printerInfo) {
        this.printerInfo = printerInfo;
    }

    /** The network printers whose model label is one of the given labels (e.g. "QL-820NWB"). */
    public NetPrinter[] getNetPrinters(String[] modelLabels) {
        NetPrinter found = networkPrinter();
        if (found == null) return new NetPrinter[0];
        for (String label : modelLabels) {
            if (found.modelName.equals(label)) return new NetPrinter[]{found};
        }
        return new NetPrinter[0];
    }

    /** The printer that answers at this address, or null when none does. */
    public NetPrinter getNetPrinterInfo(String ipAddress) {
        NetPrinter found = networkPrinter();
        if (found == null || ipAddress == null || !found.ipAddress.equals(ipAddress)) return null;
        return found;
    }

    public boolean startCommunication() {
        communicating = getNetPrinterInfo(printerInfo.ipAddress) != null;
        return communicating;
    }

    public boolean endCommunication() {
        boolean wasCommunicating = communicating;
        communicating = false;
        return wasCommunicating;
    }

    public PrinterStatus printImage(Bitmap bitmap) {
        PrinterStatus status = new PrinterStatus();
        if (!communicating) {
            status.errorCode = PrinterInfo.ErrorCode.ERROR_COMMUNICATION_ERROR;
            return status;
        }
        NetPrinter found = networkPrinter();
        if (found == null || !found.modelName.equals(label(printerInfo.printerModel))) {
            status.errorCode = PrinterInfo.ErrorCode.ERROR_NOT_SAME_MODEL;
            return status;
        }
        if (printerInfo.workPath == null || printerInfo.workPath.isEmpty()) {
            status.errorCode = PrinterInfo.ErrorCode.ERROR_WORKPATH_NOT_SET;
            return status;
        }
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            status.errorCode = PrinterInfo.ErrorCode.ERROR_FILE_NOT_SUPPORTED;
            return status;
        }
        File folder = new File(printerInfo.workPath, PRINTED_FOLDER);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            status.errorCode = PrinterInfo.ErrorCode.ERROR_NO_SD_CARD;
            return status;
        }
        File out = new File(folder, String.format(Locale.US, "badge-%d-label%d.png",
                System.nanoTime(), printerInfo.labelNameIndex));
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                status.errorCode = PrinterInfo.ErrorCode.ERROR_FILE_NOT_SUPPORTED;
                return status;
            }
        } catch (IOException e) {
            status.errorCode = PrinterInfo.ErrorCode.ERROR_GET_OUTPUT_STREAM_FAILED;
            return status;
        }
        printerInfo.macAddress = found.macAddress;
        printerInfo.localName = found.nodeName;
        status.errorCode = PrinterInfo.ErrorCode.ERROR_NONE;
        return status;
    }

    private static String label(PrinterInfo.Model model) {
        return model == null ? "" : model.name().replace('_', '-');
    }

    /** The one printer the setting names, its identity derived from its address and model. */
    private static NetPrinter networkPrinter() {
        String address = System.getProperty(PROPERTY_ADDRESS, "").trim();
        if (address.isEmpty()) return null;
        String model = System.getProperty(PROPERTY_MODEL, "QL-820NWB").trim();
        int hash = (address + "/" + model).hashCode();
        NetPrinter printer = new NetPrinter();
        printer.modelName = model;
        printer.ipAddress = address;
        printer.macAddress = String.format(Locale.US, "02:00:%02x:%02x:%02x:%02x",
                (hash >>> 24) & 0xff, (hash >>> 16) & 0xff, (hash >>> 8) & 0xff, hash & 0xff);
        printer.serNo = String.format(Locale.US, "SN%08X", hash);
        printer.nodeName = String.format(Locale.US, "NODE%04X", hash & 0xffff);
        return printer;
    }
}
