package unnamed;

public final class ListenerInvocation implements Transaction.Callback {
    public final Database.Key eventListener;
    public final boolean flag;

    public ListenerInvocation(Database.Key eventListener, boolean flag) {
        this.eventListener = eventListener;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object target) {
        Database.Key eventListener = this.eventListener;
        boolean flag = this.flag;
        Database transaction = (Database) target;

        // Both handlers get the same key and flag, and the change handler runs before the update
        // handler.
        transaction.handleFlagChange(eventListener, flag);
        transaction.handleFlagUpdate(eventListener, flag);
    }
}
