package unnamed;

/**
 * Helpers for the null checks of parameters.
 */
public class NullChecks {
    public static String parameterMessage(String name) {
        return "Parameter specified as non-null is null: " + name;
    }

    /**
     * Drops the stack frames up to and including the last one of the given class, so the trace
     * starts at the caller that passed the null.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // It stays -1 when the class is not in the trace, so the whole trace is kept.
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            // Keeping the last match, not the first, drops every frame of that class, nested ones
            // included.
            if (className.equals(trace[i].getClassName())) last = i;
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
