/*
 * Wraps another ThreadFactory and adjusts each thread it returns. When a name format is given, the
 * next value of the shared counter is formatted into the thread name. When daemon is non-null, the
 * daemon flag is set to it; otherwise the delegate's setting is kept.
 */
package app.threading;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String nameFormat;
    public final AtomicLong threadCount;
    public final Boolean daemon;

    public NamedThreadFactory(ThreadFactory delegate, String nameFormat, AtomicLong threadCount, Boolean daemon) {
        this.delegate = delegate;
        this.nameFormat = nameFormat;
        this.threadCount = threadCount;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = delegate.newThread(r);
        Objects.requireNonNull(thread);

        if (nameFormat != null) {
            Objects.requireNonNull(threadCount);
            // getAndIncrement hands out 0, 1, 2 and so on without duplicates, even across threads.
            // With the format "worker-%d", the first thread is named worker-0, and Locale.ROOT
            // keeps the digits ASCII.
            long num = threadCount.getAndIncrement();
            thread.setName(String.format(Locale.ROOT, nameFormat, num));
        }

        if (daemon != null) {
            thread.setDaemon(daemon);
        }

        return thread;
    }
}
