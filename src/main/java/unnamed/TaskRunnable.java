/*
 * Packs many small deferred actions into one Runnable type. The constructor stores a target, an
 * integer kind and an argument, and run() switches on the kind to cast both objects and perform
 * the matching action. Callers must pair each kind with the target and argument types its case
 * casts to, or run() throws ClassCastException. Kinds 0 to 17 have their own cases, and every
 * other kind goes to the default case.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.ixvano.host.features.auth.NoMenuEditText;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order differs from the field order: target comes first, then kind, then
     * argument.
     */
    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Runnable command = (Runnable) argument;
                TaskExecutor.TaskCallback callback = (TaskExecutor.TaskCallback) target;
                try {
                    command.run();
                } finally {
                    // complete() sits in finally so the callback learns the command ended even
                    // when it throws; the exception still propagates out of run().
                    callback.complete();
                }
                return;
            }

            case 1: {
                LazyCollection listHolder = (LazyCollection) target;
                ValueProvider item = (ValueProvider) argument;
                // Locking the holder keeps this choice consistent with whatever fills in values.
                // While values is still null, the provider is queued unevaluated; once values
                // exists, the provider is evaluated right away and only its result is stored.
                synchronized (listHolder) {
                    if (listHolder.values == null) {
                        listHolder.pendingProviders.add(item);
                    } else {
                        Object result = item.get();
                        listHolder.values.add(result);
                    }
                }
                return;
            }

            case 2: {
                ((PreferenceWriter) target).write((String) argument, false);
                return;
            }

            case 3: {
                ((EventDispatcher) target).dispatch((EventData) argument);
                return;
            }

            case 4: {
                ThreadConfig task = (ThreadConfig) target;
                // The priority and the optional StrictMode policy are applied to the thread
                // running this task, before the wrapped runnable, and are not restored afterwards.
                android.os.Process.setThreadPriority(task.priority);
                StrictMode.ThreadPolicy policy = task.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) argument).run();
                return;
            }

            case 5: {
                androidx.fragment.app.t controller = (androidx.fragment.app.c) this.target;
                androidx.fragment.app.t.c operation = (androidx.fragment.app.t.c) this.argument;
                controller.a(operation);
                return;
            }

            case 6: {
                androidx.fragment.app.t.c operation = (androidx.fragment.app.t.c) target;
                androidx.fragment.app.c.g transitionInfo = (androidx.fragment.app.c.g) argument;
                // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                // enabled for this tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.c(transitionInfo);
                return;
            }

            case 7: {
                PerfPrefsHolder holder = (PerfPrefsHolder) target;
                Context context = (Context) argument;
                // Opens the preferences file once, in private mode (0); a later run or a null
                // context leaves the field unchanged.
                if (holder.sharedPreferences == null && context != null) {
                    holder.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }

            case 8: {
                // The listener is the entry's key; the entry's value is not used here.
                Map.Entry entry = (Map.Entry) target;
                ListenerEntry icon = (ListenerEntry) entry.getKey();
                ListenerEvent argument1 = (ListenerEvent) argument;
                icon.dispatch(argument1);
                return;
            }

            case 9: {
                TelemetryEvent event = (TelemetryEvent) target;
                JSONObject obj = (JSONObject) argument;

                Log.i("Heap", "Sending a telemetry event");

                URL url;
                try {
                    // The endpoint comes from a configurable key with a built-in default. If that
                    // lookup or URL parsing fails, the event is dropped without any log.
                    String uri = com.heapanalytics.android.internal.o.b("heap.endpoint.telemetry",
                            "https://heapanalytics.com/api/mobile_telemetry",
                            new DecisionState(event.getState(), 0));
                    url = new URL(uri);
                } catch (Exception e) {
                    return;
                }

                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setInstanceFollowRedirects(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setDoOutput(true);

                    // The JSON body is sent as gzip-compressed UTF-8, matching the
                    // Content-Encoding header. Closing the writer chain finishes the gzip stream
                    // before the response is read.
                    try (OutputStream os = connection.getOutputStream();
                         GZIPOutputStream gzipOutputStream = new GZIPOutputStream(os);
                         OutputStreamWriter out = new OutputStreamWriter(gzipOutputStream, "UTF-8")) {
                        out.write(obj.toString());
                        out.flush();
                    }

                    // getInputStream() throws IOException for HTTP error status codes, so a
                    // rejected send ends in the warning below.
                    InputStream inputStream = connection.getInputStream();

                    try {
                        // Drain the response so the request completes.
                        byte[] buffer = new byte[4096];
                        while (inputStream.read(buffer) != -1) {
                        }
                    } catch (Throwable e2) {
                        // On a read failure the stream is still closed, any close failure is
                        // attached as suppressed, and the original error is rethrown.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeException) {
                                e2.addSuppressed(closeException);
                            }
                        }
                        throw e2;
                    }
                    inputStream.close();
                } catch (RetryException e3) {
                    Log.w("Heap", "Error sending telemetry to " + url + ": " + e3);
                } catch (IOException e) {
                    Log.w("Heap", "Error sending telemetry to " + url + ": " + e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                return;
            }

            case 10: {
                NoMenuEditText.hideSoftInput((NoMenuEditText) target, (InputMethodManager) argument);
                return;
            }

            case 11: {
                Handler handler = ProfileInstallerInitializer.b.a(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so bound is 0 to 999 and the delay is 5000 to 5999
                // ms.
                int bound = new Random().nextInt(Math.max(1000, 1));
                DelayedTask task = new DelayedTask(10, (Context) argument);
                handler.postDelayed(task, bound + 5000);
                return;
            }

            case 12: {
                ((TypefaceLoader.TypefaceCallback) target).onTypefaceLoaded((Typeface) argument);
                return;
            }

            case 13: {
                CallbackDispatcher dispatcher = (CallbackDispatcher) target;
                CallbackData argument1 = (CallbackData) argument;
                dispatcher.dispatch(argument1);
                return;
            }

            case 14: {
                RequestHandler task = (RequestHandler) target;
                RequestData data = (RequestData) argument;
                ResponseStore store = (ResponseStore) task.responseStore;
                // The fetch runs without holding the store's lock. Only the write of a non-null
                // response is synchronized on the store, so a null response leaves the store
                // untouched.
                byte[] response = ResponseFetcher.fetch(store.endpoint, data, store.retryPolicy);
                if (response != null) {
                    synchronized (store) {
                        store.write(response);
                    }
                }
                return;
            }

            case 15: {
                androidx.fragment.app.t task = (androidx.fragment.app.t) this.target;
                androidx.fragment.app.t.b operation = (androidx.fragment.app.t.b) this.argument;
                task.b_3.remove(operation);
                task.c_3.remove(operation);
                return;
            }

            case 16: {
                ViewModelHolder holder = (ViewModelHolder) target;
                PairData pairData = (PairData) argument;
                holder.put(pairData.first, pairData.second);
                return;
            }

            case 17: {
                ListUpdater updater = (ListUpdater) target;
                // Forwards the argument list to the updater's dispatcher under the updater's own
                // key.
                updater.dispatcher.update(updater.key, (List) argument);
                return;
            }

            default: {
                CancelHandler handler = (CancelHandler) target;
                CancellableFuture callbackHolder = (FutureCallbackHolder) argument;
                // Only a future already in the Cancelled state triggers cancel(true) on the
                // callback holder; any other state leaves it untouched.
                if (handler.future.state instanceof CancellableFuture.Cancelled) {
                    callbackHolder.cancel(true);
                    return;
                }
                return;
            }
        }
    }
}
