package unnamed;

public class n11 extends m11 {
	/**
	 * Subscriber method description that has no receiver, using hi.NO_RECEIVER.
	 */
	public n11(final Class eventType, final String methodName, final String threadId, final int priority) {
		super(hi.NO_RECEIVER, eventType, methodName, threadId, priority);
	}
}
