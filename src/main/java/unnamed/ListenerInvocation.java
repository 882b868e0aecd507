/*
 * Delivers one flag value and its key to a target by calling handleFlagChange first and then
 * handleFlagUpdate, with the same arguments.
 */
package unnamed;

public final class ListenerInvocation implements Transaction.Callback {
    public final Database.Key eventTime;
    public final boolean flag;

    public ListenerInvocation(Database.Key eventTime, boolean flag) {
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object target) {
        // The target must be a Database, or this cast throws ClassCastException.
        Database listener = (Database) target;

        listener.handleFlagChange(eventTime, flag);
        listener.handleFlagUpdate(eventTime, flag);
    }
}
