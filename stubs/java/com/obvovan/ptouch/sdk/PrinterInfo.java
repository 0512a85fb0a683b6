/*
 * Stand-in for the badge printer SDK's PrinterInfo (com.obvovan.ptouch.sdk): the settings a
 * Printer prints with, and the SDK's enums that the app uses (models, ports, layout, error codes).
 */
package com.obvovan.ptouch.sdk;

public class PrinterInfo {
    public Port port = Port.NET;
    public String ipAddress = "";
    public String macAddress = "";
    public String localName = "";
    public Model printerModel = Model.QL_820NWB;
    public int labelNameIndex = 0;
    public PjRollCase rollPrinterCase;
    public PrintMode printMode = PrintMode.FIT_TO_PAPER;
    public Orientation orientation = Orientation.LANDSCAPE;
    public Align align = Align.CENTER;
    public VAlign valign = VAlign.MIDDLE;
    public int numberOfCopies = 1;
    public boolean isAutoCut = true;
    public boolean isCutAtEnd = true;
    public boolean banishMargin = false;
    public PrintQuality printQuality = PrintQuality.NORMAL;
    public String workPath = "";
    public boolean enabledTethering = false;

    public enum Port { NET }

    public enum PjRollCase { PJ_ROLLCASE_ON }

    public enum PrintMode { FIT_TO_PAPER }

    public enum Orientation { LANDSCAPE }

    public enum Align { CENTER }

    public enum VAlign { MIDDLE }

    public enum PrintQuality { NORMAL }

    /** Network label printers; defaultPaper is the label index the model starts with. */
    public enum Model {
        QL_710W(LabelInfo.QL700.W62.ordinal()),
        QL_720NW(LabelInfo.QL700.W62.ordinal()),
        QL_810W(LabelInfo.QL700.W62.ordinal()),
        QL_820NWB(LabelInfo.QL700.W62.ordinal()),
        QL_1110NWB(LabelInfo.QL1100.W103.ordinal());

        private final int defaultPaper;

        Model(int defaultPaper) {
            this.defaultPaper = defaultPaper;
        }

        public int getDefaultPaper() {
            return defaultPaper;
        }
    }

    public enum ErrorCode {
        ERROR_NONE,
        ERROR_NOT_SAME_MODEL,
        ERROR_BROTHER_PRINTER_NOT_FOUND,
        ERROR_PAPER_EMPTY,
        ERROR_BATTERY_EMPTY,
        ERROR_COMMUNICATION_ERROR,
        ERROR_OVERHEAT,
        ERROR_PAPER_JAM,
        ERROR_HIGH_VOLTAGE_ADAPTER,
        ERROR_CHANGE_CASSETTE,
        ERROR_FEED_OR_CASSETTE_EMPTY,
        ERROR_SYSTEM_ERROR,
        ERROR_NO_CASSETTE,
        ERROR_WRONG_CASSETTE_DIRECT,
        ERROR_CREATE_SOCKET_FAILED,
        ERROR_CONNECT_SOCKET_FAILED,
        ERROR_GET_OUTPUT_STREAM_FAILED,
        ERROR_GET_INPUT_STREAM_FAILED,
        ERROR_CLOSE_SOCKET_FAILED,
        ERROR_OUT_OF_MEMORY,
        ERROR_SET_OVER_MARGIN,
        ERROR_NO_SD_CARD,
        ERROR_FILE_NOT_SUPPORTED,
        ERROR_EVALUATION_TIMEUP,
        ERROR_WRONG_CUSTOM_INFO,
        ERROR_NO_ADDRESS,
        ERROR_NOT_MATCH_ADDRESS,
        ERROR_FILE_NOT_FOUND,
        ERROR_TEMPLATE_FILE_NOT_MATCH_MODEL,
        ERROR_TEMPLATE_NOT_TRANS_MODEL,
        ERROR_COVER_OPEN,
        ERROR_WRONG_LABEL,
        ERROR_PORT_NOT_SUPPORTED,
        ERROR_WRONG_TEMPLATE_KEY,
        ERROR_BUSY,
        ERROR_TEMPLATE_NOT_PRINT_MODEL,
        ERROR_CANCEL,
        ERROR_PRINTER_SETTING_NOT_SUPPORTED,
        ERROR_INVALID_PARAMETER,
        ERROR_INTERNAL_ERROR,
        ERROR_TEMPLATE_NOT_CONTROL_MODEL,
        ERROR_TEMPLATE_NOT_EXIST,
        ERROR_BUFFER_FULL,
        ERROR_TUBE_EMPTY,
        ERROR_TUBE_RIBBON_EMPTY,
        ERROR_UPDATE_FRIM_NOT_SUPPORTED,
        ERROR_OS_VERSION_NOT_SUPPORTED,
        ERROR_RESOLUTION_MODE,
        ERROR_POWER_CABLE_UNPLUGGING,
        ERROR_BATTERY_TROUBLE,
        ERROR_UNSUPPORTED_MEDIA,
        ERROR_TUBE_CUTTER,
        ERROR_UNSUPPORTED_TWO_COLOR,
        ERROR_UNSUPPORTED_MONO_COLOR,
        ERROR_MINIMUM_LENGTH_LIMIT,
        ERROR_WORKPATH_NOT_SET
    }
}
