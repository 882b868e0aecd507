package unnamed;

/**
 * Callback that passes the stored key, name and times to three write methods of the
 * {@link Database} it is invoked with.
 */
public final class WriteCallback implements ListenerSet.Callback {

	public final Database.Key	eventTime;
	public final String key;
	public final long startTime;
	public final long endTime;

	public WriteCallback(final Database.Key eventTime, final String key, final long startTime, final long endTime) {
		this.eventTime = eventTime;
		this.key = key;
		this.startTime = startTime;
		this.endTime = endTime;
	} // Constructor(Database.Key, String, long, long)

	@Override
	public final void invoke(final Object target) {
		// The target must be a Database, or the cast throws ClassCastException.
		Database database = (Database) target;
		// Three writes run in this order with the same key and type. writeRange gets the end time
		// before the start time.
		database.writeStart(eventTime, key, startTime);
		database.writeRange(eventTime, key, endTime, startTime);
		database.writeTyped(eventTime, 1, key, startTime);
	} // invoke(Object)

} // WriteCallback
