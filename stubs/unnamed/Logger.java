// Stand-in for the logger instance that ExtractorsFactory loads when it is initialized; only the instance is used.
package unnamed;

public final class Logger {
    public static final Logger INSTANCE = new Logger();
}
