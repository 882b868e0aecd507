/*
 * ThreadFactory that wraps each Runnable in a new, unstarted thread and raises that thread to
 * Thread.MAX_PRIORITY.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, name);
        // Every thread made here gets the same name.
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
