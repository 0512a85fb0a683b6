/*
 * Serializes the execution part of a crash report. It writes the threads, exception, app exit
 * info, signal and binaries into an encoder context, in that fixed order, each under its own named
 * field descriptor. One shared encoder instance and the five descriptors are built once in the
 * static initializer and reused on every call.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class CrashReportEncoder implements ObjectEncoder {
    public static final CrashReportEncoder instance;
    public static final FieldDescriptor threadsKey;
    public static final FieldDescriptor exceptionKey;
    public static final FieldDescriptor appExitInfoKey;
    public static final FieldDescriptor signalKey;
    public static final FieldDescriptor binariesKey;

    static {
        instance = new CrashReportEncoder();
        threadsKey = FieldDescriptor.of("threads");
        exceptionKey = FieldDescriptor.of("exception");
        appExitInfoKey = FieldDescriptor.of("appExitInfo");
        signalKey = FieldDescriptor.of("signal");
        binariesKey = FieldDescriptor.of("binaries");
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        // Both casts throw ClassCastException if the caller passes any other report or writer
        // type, because nothing is checked beforehand.
        CrashReport.Session.Event.Application.Execution report = (CrashReport.Session.Event.Application.Execution) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) writer;
        List<CrashReport.Session.Event.Application.Execution.ThreadInfo> threads = report.getThreads();
        context.add(threadsKey, threads);
        context.add(exceptionKey, report.getException());
        context.add(appExitInfoKey, report.getAppExitInfo());
        context.add(signalKey, report.getSignal());
        context.add(binariesKey, report.getBinaries());
    }
}
