/*
 * Adapts one Printer object, whose calls report a status with a PrinterInfo.ErrorCode, to the
 * PrinterService interface by turning those results into PrintError, GetStatusError and
 * RequestPrinterInfoError values. Most public operations first create a fresh log list and
 * register it with Logging through setNewGlobalLogging. They then check their arguments, copy
 * settings into the printer's PrinterInfo, call the printer, and wrap the mapped error code
 * together with the collected logs. Template printing, multi-file PRN sending and every request*
 * method first query the status to learn the model and store it in PrinterInfo. The printer's
 * PrinterInfo is the shared state: settings, port details and the model are all read from it,
 * changed and written back.
 */
package com.obvovan.sdk.lmprinter;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbManager;
import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;

import com.obvovan.ptouch.sdk.BatteryInfo;
import com.obvovan.ptouch.sdk.Logging;
import com.obvovan.ptouch.sdk.Printer;
import com.obvovan.ptouch.sdk.PrinterInfo;
import com.obvovan.ptouch.sdk.PtouchDeviceDependedDataHeader;
import com.obvovan.ptouch.sdk.PtouchTemplateInfo;
import com.obvovan.sdk.lmprinter.setting.ITemplatePrintSettings;
import com.obvovan.sdk.lmprinter.setting.PrintSettings;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Forwards lifecycle calls straight to the wrapped printer and holds no configuration of its own;
 * every setting lives in the printer's PrinterInfo.
 */
public class V3PrinterService implements PrinterService {
    /**
     * The single printer that every operation uses; its PrinterInfo is where port, model and print
     * settings accumulate between calls.
     */
    private Printer printer;
    public V3PrinterService(Printer printer) {
        this.printer = printer;
    }

    @Override
    public void cancel() {
        this.printer.cancel();
    }

    @Override
    public boolean endCommunication() {
        return this.printer.endCommunication();
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        this.endCommunication();
    }

    @Override
    public GetStatusResult getStatus() {
        PrinterStatus printerStatus = null;
        String xml = this.printer.getPrinterStatusV4();
        if (xml != null) {
            try {
                printerStatus = new PrinterStatus(xml);
            } catch (Exception e) {
                return new GetStatusResult(new GetStatusError(GetStatusError.ErrorCode.PrinterNotFound), null);
            }
        }
        // The error code comes from the static last-result holder rather than from the XML, so the
        // returned status and the returned code are obtained separately.
        com.obvovan.ptouch.sdk.PrinterStatus v3PrinterStatus = Printer.getResult();
        GetStatusError.ErrorCode v4ErrorCode = TransferPrinterStatus.parseGetStatusErrorCode(v3PrinterStatus.errorCode);

        return new GetStatusResult(new GetStatusError(v4ErrorCode), printerStatus);
    }

    @Override
    public boolean startCommunication() {
        return this.printer.startCommunication();
    }

    @Override
    public PrintError printImage(Bitmap bitmap, final PrintSettings settings) {
        // Per-call log list; it must be registered before any validation so that the error logged
        // for a null bitmap lands in it.
        ArrayList<Log> allLogs = new ArrayList<Log>();
        setNewGlobalLogging(Logging.getCurrentMethodName(), allLogs);

        // A missing bitmap is reported with the same FilepathURLError code that the path-based
        // variants use.
        if (bitmap == null) {
            String invalidArgument = "The argument \"bitmap\" is null.";
            sendLogWithLevelV4(Log.Level.Error, invalidArgument, PrintError.ErrorCode.FilepathURLError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
            return printerErrorWithLogs(PrintError.ErrorCode.FilepathURLError, allLogs);
        }

        // The printer call is deferred into a Callable so that the settings can be null-checked
        // and applied before any image is sent.
        return printerErrorWithLogs(setPrintSettingsAndCallPrintImage(settings, new Callable<com.obvovan.ptouch.sdk.PrinterStatus>() {
            @Override
            public com.obvovan.ptouch.sdk.PrinterStatus call() throws Exception{
                return printer.printImage(bitmap);
            }
        }), allLogs);
    }

    @Override
    public PrintError printPDF(String path, PrintSettings settings) {
        ArrayList<Log> allLogs = new ArrayList<Log>();
        setNewGlobalLogging(Logging.getCurrentMethodName(), allLogs);

        // The page list covers the whole document; a count of 0 gives an empty array, which
        // callPrintPDF turns into PDFPageError.
        int numberOfPages = printer.getPDFFilePages(path);
        int[] pageArray = new int[numberOfPages];

        // Page numbers are 1-based.
        for (int page = 0; page < numberOfPages; page++) {
            // Example: a 3-page file gives {1, 2, 3}.
            pageArray[page] = page + 1;
        }

        return printerErrorWithLogs(callPrintPDF(path, pageArray, settings), allLogs);
    }

    @Override
    public PrintError printTemplate(
            Integer key,
            ITemplatePrintSettings printSettings,
            ArrayList<TemplateObjectReplacer> templateObjects
    ) {
        // Collects only the logs of the model-detection step; they are returned only when
        // detection fails.
        ArrayList<Log> allLogs = new ArrayList<Log>();

        // 1.Get the printer model name and set it to the printerInfo.
        String functionNameTemp = Logging.getCurrentMethodName();
        RequestPrinterInfoError detectModelNameError = detectModelNameFromPrinterStatus(functionNameTemp, allLogs);
        if (detectModelNameError.getCode() != RequestPrinterInfoErrorCode.NoError) {
            // Every detection failure, whatever its cause, is reported as a status communication
            // error.
            return printerErrorWithLogs(PrintError.ErrorCode.PrinterStatusErrorCommunicationError, allLogs);
        }

        // 2. Start the processing for the template printing.
        ArrayList<Log> allLogs2 = new ArrayList<Log>();
        setNewGlobalLogging(Logging.getCurrentMethodName(), allLogs2);

        // The key and settings are checked only after detection, so even a call with a null key
        // costs one status round trip.
        if (key == null) {
            String invalidArgument = "The argument \"key\" is null";
            sendLogWithLevelV4(Log.Level.Error, invalidArgument, PrintError.ErrorCode.PrintSettingsError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
            return printerErrorWithLogs(PrintError.ErrorCode.PrintSettingsError, allLogs2);
        }

        if (printSettings == null) {
            String invalidArgument2 = "The argument \"printSettings\" is null";
            sendLogWithLevelV4(Log.Level.Error, invalidArgument2, PrintError.ErrorCode.PrintSettingsError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
            return printerErrorWithLogs(PrintError.ErrorCode.PrintSettingsError, allLogs2);
        }

        PrinterInfo printerInfo = printer.getPrinterInfo();
        // Copies the template-specific settings into the PrinterInfo taken from the printer before
        // the template is opened.
        TransferPrintSettings.Companion.transferTemplateSettings(printSettings, printerInfo);

        // A false result from opening the template is reported as an unknown key under
        // PrintSettingsError.
        if (!printer.startPTTPrint(key, null)) {

            String stringBuilder = "The specified key " + '\"' + key.toString() + '\"' + " is not found";
            sendLogWithLevelV4(Log.Level.Error, stringBuilder, PrintError.ErrorCode.PrintSettingsError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
            return printerErrorWithLogs(PrintError.ErrorCode.PrintSettingsError, allLogs2);
        }

        // Replacers are applied in list order; a failed replacement is only logged as a warning
        // with the NoError id, so the job still goes ahead and the final code depends only on the
        // flush.
        Iterator<TemplateObjectReplacer> it = templateObjects.iterator();
        while (it.hasNext()) {
            TemplateObjectReplacer templateObject = it.next();
            TemplateObjectReplacer.Type typeForDebug = templateObject.getTypeForDebug();
            String stringForReplacement = templateObject.getValueForDebug();
            String name = templateObject.getNameForDebug();
            int index = templateObject.getIndexForDebug();
            Charset charset = templateObject.getCharsetForEncodeForDebug();

            switch (typeForDebug) {
                case Name:
                    // A name over 20 characters only triggers a warning; the replacement is still
                    // attempted.
                    if (name.length() > 20) {
                        String warning = "The replacement would fail because the name of the P-touch object exceeds 20 characters.";
                        sendLogWithLevelV4(Log.Level.Warning, warning,  PrintError.ErrorCode.NoError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
                    }

                    if (!printer.replaceTextName(stringForReplacement, name, charset)) {
                        String warningMessage = "Failed to replace the text in the P-touch object named \"" + name + "\" with \"" + stringForReplacement +"\".";
                        sendLogWithLevelV4(Log.Level.Warning, warningMessage, PrintError.ErrorCode.NoError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
                    }
                    break;

                case Index:
                    if (!printer.replaceTextIndex(stringForReplacement, index, charset)) {
                        String warningMessage2 = "Failed to replace the text in the P-touch object indexed \"" + Integer.valueOf(index).toString() + "\" with \"" + stringForReplacement +"\".";
                        sendLogWithLevelV4(Log.Level.Warning, warningMessage2, PrintError.ErrorCode.NoError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
                    }
                    break;

                // Replacer types other than Name and Index are skipped without a log.
                default:
                    break;
            }
        }

        // Sends the prepared template job; the code from this status is the result of the whole
        // call.
        com.obvovan.ptouch.sdk.PrinterStatus printerStatus = printer.flushPTTPrint();

        return printerErrorWithLogs(createPrintError(printerStatus), allLogs2);
    }

    @Override
    public PrintError sendRawData(byte[] data) {
        ArrayList<Log> allLogs = new ArrayList<Log>();
        setNewGlobalLogging(Logging.getCurrentMethodName(), allLogs);

        // Both a null array and a zero-length array are rejected before anything is sent.
        if (data == null || data.length == 0) {
            String invalidArgument = "The argument \"data\" is null or empty.";
            sendLogWithLevelV4(Log.Level.Error, invalidArgument, PrintError.ErrorCode.FilepathURLError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
            return printerErrorWithLogs(PrintError.ErrorCode.FilepathURLError, allLogs);
        }

        com.obvovan.ptouch.sdk.PrinterStatus printerStatus = printer.sendBinary(data);

        return printerErrorWithLogs(createPrintError(printerStatus), allLogs);
    }

    @Override
    public PrintError sendPRNFile(String path) {
        ArrayList<Log> allLogs = new ArrayList<Log>();
        setNewGlobalLogging(Logging.getCurrentMethodName(), allLogs);

        return printerErrorWithLogs(callSendPRNFile(path), allLogs);
    }

    /**
     * Returns a bare code rather than a PrintError so that the single-file and list variants can
     * each wrap it with their own log list.
     */
    private PrintError.ErrorCode callSendPRNFile(String path) {
        if (path == null || path.isEmpty()) {
            String invalidArgument = "The path is null or empty.";
            sendLogWithLevelV4(Log.Level.Error, invalidArgument, PrintError.ErrorCode.FilepathURLError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
            return PrintError.ErrorCode.FilepathURLError;
        }

        com.obvovan.ptouch.sdk.PrinterStatus printerStatus = printer.sendBinaryFile(path);

        return createPrintError(printerStatus);
    }

    /**
     * Installs a mapper that turns a numeric PrinterInfo.ErrorCode id into the matching
     * PrintError.ErrorCode id, and a callback that appends every emitted Log to the given list.
     * The list passed here is the one that later messages fill, so each operation calls this with
     * its own list before logging anything.
     */
    private void setNewGlobalLogging(String functionName, final List<Log> allLogs) {
        Logging.setNewGlobalLogging(functionName, new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer input) {
                PrintError.ErrorCode v4PrintErrorCode = TransferPrinterStatus.parsePrintErrorCode(PrinterInfo.ErrorCode.valueFromID(input));
                return v4PrintErrorCode.getID();
            }
        });
        Logging.addCallback(new Consumer<Log>() {
            @Override
            public void accept(Log log) {
                allLogs.add(log);
            }
        });
    }

    /**
     * The main log is chosen from the same list that is attached in full.
     */
    private PrintError printerErrorWithLogs(PrintError.ErrorCode errorCode, List<Log> otherLogs) {
        return new PrintError(errorCode, Log.Companion.pickMainLog(otherLogs), otherLogs);
    }

    private PrintError.ErrorCode createPrintError(com.obvovan.ptouch.sdk.PrinterStatus printerStatus) {
        return TransferPrinterStatus.parsePrintErrorCode(printerStatus.errorCode);
    }

    /**
     * Registers logging into the caller's list, queries the status and, on success, writes the
     * detected model into PrinterInfo. The caller's list is then cleared, so the status query's
     * messages do not appear in later results built from it. On failure the code is
     * ConnectionFailed and the list keeps the query logs.
     */
    private RequestPrinterInfoError detectModelNameFromPrinterStatus(String functionName, List<Log> allLogs) {
        setNewGlobalLogging(functionName, allLogs);
        GetStatusResult result = getStatus();
        if (result.getError().getCode() != GetStatusError.ErrorCode.NoError) {
            return new RequestPrinterInfoError(
                RequestPrinterInfoErrorCode.ConnectionFailed,
                allLogs,
                Log.Companion.pickMainLogString(allLogs)
            );
        }
        // Read, modify and write back; the model change takes effect only through setPrinterInfo.
        PrinterInfo printerInfo = printer.getPrinterInfo();
        printerInfo.printerModel = TransferUtilityKt.convertPrinterModel(result.getPrinterStatus().getModel());
        printer.setPrinterInfo(printerInfo);

        allLogs.clear();

        return new RequestPrinterInfoError(RequestPrinterInfoErrorCode.NoError, allLogs, Log.Companion.pickMainLogString(allLogs));
    }

    /**
     * Shared path for every request* method: detect the model, run the printer call, and map its
     * v3 result. The value from the pair is returned only when the mapped code is NoError;
     * otherwise it is null. For example, a CONNECTIONERROR from the body gives ConnectionFailed
     * and a null value.
     */
    private <T> RequestPrinterInfoResult<T> runRequestPrinterInfo(
            String functionName,
            Function<Printer, Pair<Printer.RequestPrinterInfoResult, T>> body
    ) {
        ArrayList<Log> allLogs = new ArrayList<Log>();
        RequestPrinterInfoError detectModelNameError = detectModelNameFromPrinterStatus(functionName, allLogs);
        if (detectModelNameError.getCode() != RequestPrinterInfoErrorCode.NoError) {
            // A detection failure returns before the body runs, so the printer request itself is
            // never attempted.
            return new RequestPrinterInfoResult<>(null, detectModelNameError);
        }
        // The logs in the returned error are those emitted by the body, since detection cleared
        // the list on success.
        Pair<Printer.RequestPrinterInfoResult, T> temp = body.apply(printer);
        RequestPrinterInfoError result = new RequestPrinterInfoError(
            V4RequestPrinterInfoErrorCodeForV3(temp.first),
            allLogs,
            Log.Companion.pickMainLogString(allLogs)
        );
        if (result.getCode() == RequestPrinterInfoErrorCode.NoError) {
            return new RequestPrinterInfoResult<>(temp.second, result);
        }
        return new RequestPrinterInfoResult<>(null, result);
    }

    /**
     * Maps the four v3 info results one to one; any other value falls back to UnknownError.
     */
    private RequestPrinterInfoErrorCode V4RequestPrinterInfoErrorCodeForV3(Printer.RequestPrinterInfoResult v3ErrorCode) {
        switch (v3ErrorCode) {
            case SUCCESS:
                return  RequestPrinterInfoErrorCode.NoError;
            case CONNECTIONERROR:
                return RequestPrinterInfoErrorCode.ConnectionFailed;
            case UNSUPPORT:
                return RequestPrinterInfoErrorCode.Unsupported;
            case UNKNOWN:
                return RequestPrinterInfoErrorCode.UnknownError;
            default:
                return RequestPrinterInfoErrorCode.UnknownError; // Should not hit this case, but let's put unknown here.
        }
    }

    private void sendLogWithLevelV4(Log.Level v4Level, String v4Log, int getID, String currentFileName, int currentLine) {
        // Thin forwarder that keeps every log call in this class going through one place.
        Logging.sendLogWithLevelV4(v4Level, v4Log, getID, currentFileName, currentLine);
    }

    // Stores the port and, depending on it, the address in the printer info.
    private void setPortInformation(PrinterInfo.Port port, String address) {
        PrinterInfo printerSettings = printer.getPrinterInfo();
        printerSettings.port = port;
        // Only the network, classic Bluetooth and BLE ports store the address; for USB and other
        // ports the address argument is ignored.
        switch (port) {
            case NET:
                printerSettings.ipAddress = address;
                break;
            case BLUETOOTH:
                printerSettings.macAddress = address;
                break;
            case BLE:
                printerSettings.setLocalName(address);
                break;
            default:
                break;
        }
        // The port and address changes reach the printer only through this write-back.
        printer.setPrinterInfo(printerSettings);
    }

    /**
     * Wraps the v4 settings, copies them into the printer's PrinterInfo and returns whether the
     * printer accepted them; on false, callers read the reason from Printer.getResult().
     */
    private boolean setPrintSettings(PrintSettings printSettings) {
        GeneralPrintSettings generalPrintSettings = new GeneralPrintSettings(printSettings);

        PrinterInfo printerInfo = printer.getPrinterInfo();
        TransferPrintSettings.transferSettings(generalPrintSettings, printerInfo);

        return printer.setPrinterInfo(printerInfo);
    }

    /**
     * Order matters: the settings are null-checked, then applied, and only then is the block run,
     * so a rejected setting never starts a print.
     */
    private PrintError.ErrorCode setPrintSettingsAndCallPrintImage(PrintSettings printSettings, Callable<com.obvovan.ptouch.sdk.PrinterStatus> block) {
        if (printSettings == null) {
            String invalidArgument = "The print settings is null.";
            sendLogWithLevelV4(Log.Level.Error, invalidArgument, PrintError.ErrorCode.PrintSettingsError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
            return PrintError.ErrorCode.PrintSettingsError;
        }

        if (!setPrintSettings(printSettings)) {
            com.obvovan.ptouch.sdk.PrinterStatus status = Printer.getResult();
            return createPrintError(status);
        }

        com.obvovan.ptouch.sdk.PrinterStatus printerStatus = null;
        // An exception from the block is printed and leaves the status null, so it is reported the
        // same way as a null status: UnknownError.
        try {
            printerStatus = block.call();
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (printerStatus == null) {
            String unexpected = "Unexpected error.";
            sendLogWithLevelV4(Log.Level.Error, unexpected, PrintError.ErrorCode.UnknownError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
            return PrintError.ErrorCode.UnknownError;
        }

        return createPrintError(printerStatus);
    }

    @Override
    public PrintError printImage(String path, final PrintSettings settings) {
        ArrayList<Log> allLogs = new ArrayList<Log>();
        setNewGlobalLogging(Logging.getCurrentMethodName(), allLogs);

        if (path == null || path.isEmpty()) {
            String invalidArgument = "The argument \"path\" is null or empty.";
            sendLogWithLevelV4(Log.Level.Error, invalidArgument, PrintError.ErrorCode.FilepathURLError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
            return printerErrorWithLogs(PrintError.ErrorCode.FilepathURLError, allLogs);
        }

        return printerErrorWithLogs(setPrintSettingsAndCallPrintImage(settings, new Callable<com.obvovan.ptouch.sdk.PrinterStatus>() {
            @Override
            public com.obvovan.ptouch.sdk.PrinterStatus call() throws Exception{
                return printer.printFile(path);
            }
        }), allLogs);
    }

    /**
     * Checks path, pages and settings in that order, so with several bad arguments only the first
     * failing check is reported.
     */
    private PrintError.ErrorCode callPrintPDF(String path, int[] pages, PrintSettings printSettings) {
        if (path == null || path.isEmpty()) {
            String invalidArgument = "The path is null or empty.";
            sendLogWithLevelV4(Log.Level.Error, invalidArgument, PrintError.ErrorCode.FilepathURLError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
            return PrintError.ErrorCode.FilepathURLError;
        }

        if (pages == null || pages.length == 0) {
            String invalidArgument = "The pages is null or empty.";
            sendLogWithLevelV4(Log.Level.Error, invalidArgument, PrintError.ErrorCode.PDFPageError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
            return PrintError.ErrorCode.PDFPageError;
        }

        if (printSettings == null) {
            String invalidArgument = "The print settings is null or empty.";
            sendLogWithLevelV4(Log.Level.Error, invalidArgument, PrintError.ErrorCode.PrintSettingsError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
            return PrintError.ErrorCode.PrintSettingsError;
        }

        if (!setPrintSettings(printSettings)) {
            com.obvovan.ptouch.sdk.PrinterStatus status = Printer.getResult();
            return createPrintError(status);
        }

        // The requested copy count is taken out of PrinterInfo and set to 1 there, so copies come
        // from repeating the page loop rather than from the printer.
        PrinterInfo printerInfo = printer.getPrinterInfo();
        int requestedNumberOfCopies = printerInfo.numberOfCopies;
        printerInfo.numberOfCopies = 1;
        printer.setPrinterInfo(printerInfo);
        com.obvovan.ptouch.sdk.PrinterStatus printerStatus = null;
        int printedNumberOfCopies = 0;

        // Example: pages {1, 2} with 3 copies make 6 calls, passing running indexes 0 to 5 and a
        // total of 6; the first non-ERROR_NONE status ends both loops and becomes the result.
        copies:
        for (int index = 0; index < requestedNumberOfCopies; index++) {
            // Call printPdfPage() count of requestedNumberOfCopies, so that totalPages in returned value can be counted with numberOfCopies.
            for (int page: pages) {
                // The third argument counts pages already sent across all copies, and the fourth
                // is the total number of pages for the whole job.
                printerStatus = printer.printPdfPage(path, page, printedNumberOfCopies, (pages.length * requestedNumberOfCopies));
                if (printerStatus.errorCode != PrinterInfo.ErrorCode.ERROR_NONE) {
                    break copies;
                }
                printedNumberOfCopies++;
            }
        }

        return createPrintError(printerStatus);
    }

    @Override
    public PrintError printPDF(String path, int[] pages, PrintSettings printSettings) {
        ArrayList<Log> allLogs = new ArrayList<Log>();
        setNewGlobalLogging(Logging.getCurrentMethodName(), allLogs);

        return printerErrorWithLogs(callPrintPDF(path, pages, printSettings), allLogs);
    }

    @Override
    public PrintError printPDF(List<String> paths, PrintSettings settings) {
        ArrayList<Log> allLogs = new ArrayList<Log>();
        setNewGlobalLogging(Logging.getCurrentMethodName(), allLogs);

        if (paths == null || paths.isEmpty()) {
            String invalidArgument = "The argument \"paths\" is null or empty.";
            sendLogWithLevelV4(Log.Level.Error, invalidArgument, PrintError.ErrorCode.FilepathURLError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
            return printerErrorWithLogs(PrintError.ErrorCode.FilepathURLError, allLogs);
        }

        PrintError printerStatus = null;

        for (String path: paths) {
            printerStatus = printPDF(path, settings);

            // Stops at the first file whose result is not NoError; later files are not printed.
            if (printerStatus.getCode() != PrintError.ErrorCode.NoError) {
                break;
            }
        }

        return printerStatus;
    }

    @Override
    public PrintError printImage(final List<String> paths, final PrintSettings settings) {
        ArrayList<Log> allLogs = new ArrayList<Log>();
        setNewGlobalLogging(Logging.getCurrentMethodName(), allLogs);

        if (paths == null || paths.isEmpty()) {
            String invalidArgument = "The argument \"paths\" is null or empty.";
            sendLogWithLevelV4(Log.Level.Error, invalidArgument, PrintError.ErrorCode.FilepathURLError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
            return printerErrorWithLogs(PrintError.ErrorCode.FilepathURLError, allLogs);
        }

        return printerErrorWithLogs(setPrintSettingsAndCallPrintImage(settings, new Callable<com.obvovan.ptouch.sdk.PrinterStatus>() {
            @Override
            public com.obvovan.ptouch.sdk.PrinterStatus call() throws Exception{
                return printer.printFileList(paths);
            }
        }), allLogs);
    }

    @Override
    public PrintError sendPRNFile(List<String> paths) {
        ArrayList<Log> allLogs = new ArrayList<Log>();
        setNewGlobalLogging(Logging.getCurrentMethodName(), allLogs);

        // The model is detected inline before the paths are checked; only a null status counts as
        // failure here, not the error code.
        GetStatusResult detectModelNameResult = getStatus();
        PrinterStatus detectModelNameStatus = detectModelNameResult.getPrinterStatus();
        if (detectModelNameStatus == null) {
            return printerErrorWithLogs(PrintError.ErrorCode.PrinterStatusErrorCommunicationError, allLogs);
        }
        PrinterInfo printerInfo = printer.getPrinterInfo();
        printerInfo.printerModel = TransferUtilityKt.convertPrinterModel(detectModelNameStatus.getModel());
        printer.setPrinterInfo(printerInfo);

        // Drops the status-query logs so that only the PRN sending messages are reported.
        allLogs.clear();

        if (paths == null || paths.isEmpty()) {
            String invalidArgument = "The argument \"paths\" is null or empty.";
            sendLogWithLevelV4(Log.Level.Error, invalidArgument, PrintError.ErrorCode.FilepathURLError.getID(), Logging.getCurrentFileName(), Logging.getCurrentLine());
            return printerErrorWithLogs(PrintError.ErrorCode.FilepathURLError, allLogs);
        }

        PrintError.ErrorCode printerStatus = null;

        // Files are sent in order and the loop stops at the first code other than NoError, which
        // is then returned.
        for (String path: paths) {
            printerStatus = callSendPRNFile(path);
            if (printerStatus != PrintError.ErrorCode.NoError) {
                break;
            }
        }

        return printerErrorWithLogs(printerStatus, allLogs);
    }

    @Override
    public RequestPrinterInfoResult<BatteryInfo> requestBatteryInfo() {
        // Each request* method passes its Printer method as the body to runRequestPrinterInfo,
        // which handles detection, mapping and logs.
        return runRequestPrinterInfo(Logging.getCurrentMethodName(), Printer::requestBatteryInfo);
    }

    @Override
    public RequestPrinterInfoResult<String> requestBluetoothFirmVersion() {
        return runRequestPrinterInfo(Logging.getCurrentMethodName(), Printer::requestBluetoothFirmVersion);
    }

    @Override
    public RequestPrinterInfoResult<Integer> requestInternalModelFlag() {
        return runRequestPrinterInfo(Logging.getCurrentMethodName(), Printer::requestInternalModelFlag);
    }

    @Override
    public RequestPrinterInfoResult<String> requestMainFirmVersion() {
        return runRequestPrinterInfo(Logging.getCurrentMethodName(), Printer::requestMainFirmVersion);
    }

    @Override
    public RequestPrinterInfoResult<String> requestMediaVersion() {
        return runRequestPrinterInfo(Logging.getCurrentMethodName(), Printer::requestMediaVersion);
    }

    @Override
    public RequestPrinterInfoResult<ArrayList<PtouchDeviceDependedDataHeader>> requestPtouchDeviceDependedDataHeaderList() {
        return runRequestPrinterInfo(Logging.getCurrentMethodName(), Printer::requestPtouchDeviceDependedDataHeaderList);
    }

    @Override
    public RequestPrinterInfoResult<String> requestSerialNumber() {
        return runRequestPrinterInfo(Logging.getCurrentMethodName(), Printer::requestSerialNumber);
    }

    @Override
    public RequestPrinterInfoResult<String> requestSystemReport() {
        return runRequestPrinterInfo(Logging.getCurrentMethodName(), Printer::requestSystemReport);
    }

    @Override
    public RequestPrinterInfoResult<ArrayList<PtouchTemplateInfo>> requestTemplateInfoList() {
        return runRequestPrinterInfo(Logging.getCurrentMethodName(), Printer::requestTemplateInfoList);
    }

    /**
     * Records the Bluetooth port with the given address as the MAC, then hands the adapter to the
     * printer.
     */
    public void setBluetoothAdapter(BluetoothAdapter adapter, String address) {
        setPortInformation(PrinterInfo.Port.BLUETOOTH, address);
        printer.setBluetooth(adapter);
    }

    /**
     * Only records the network port and IP address; nothing else is set.
     */
    public void setIpAddress(String ipAddress) {
        setPortInformation(PrinterInfo.Port.NET, ipAddress);
    }

    public void setUsbManager(UsbManager manager) {
        // USB needs no address, so the empty string is ignored by setPortInformation; the result
        // of getUsbDevice is not used.
        setPortInformation(PrinterInfo.Port.USB, "");
        printer.getUsbDevice(manager);
    }

    public void setBluetoothAdapter(BluetoothAdapter adapter, Context context, long timeout, String localName) {
        // BLE stores the local name as its address, and the context, adapter and timeout go to the
        // printer.
        setPortInformation(PrinterInfo.Port.BLE, localName);
        printer.setBluetoothLowEnergy(context, adapter, timeout);
    }

}
