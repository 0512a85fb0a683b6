/*
 * Posts runnables to the main thread through one process-wide instance. The instance is created
 * lazily with double-checked locking on the class, and its handler is also created lazily, on the
 * first post.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster extends BaseExecutor {
    public final HandlerHolder handlerHolder;
    public static final Lock lock = new Lock();
    public static volatile MainThreadPoster instance;

    public static MainThreadPoster getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (MainThreadPoster.class) {
            if (instance == null) {
                MainThreadPoster mainThreadPoster = new MainThreadPoster();
                instance = mainThreadPoster;
            }
        }

        return instance;
    }

    public MainThreadPoster() {
        super(0);
        handlerHolder = new HandlerHolder();
    }

    public final void postToMainThread(Runnable runnable) {
        HandlerHolder holder = handlerHolder;
        if (holder.handler == null) {
            synchronized (holder.lock) {
                if (holder.handler == null) {
                    // The handler is async, so synchronization barriers on the main looper do not
                    // hold back its messages. The second null check under the lock stops two
                    // racing first posts from each creating a handler.
                    holder.handler = Handler.createAsync(Looper.getMainLooper());
                }
            }
        }
        holder.handler.post(runnable);
    }
}
