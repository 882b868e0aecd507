package unnamed;

/**
 * A task that delivers a result and its event to a {@link ResultSink}.
 */
public class ResultDispatchTask implements Runnable {

    /**
     * Receives the result and event exactly as given to the constructor.
     */
    public final ResultSink sink;
    public final Request.Result result;
    public final Request.Event event;

    /**
     * Construct a new task.
     *
     * @param sink receives the result.
     * @param result     to be dispatched.
     * @param event      associated with the results.
     */
    public ResultDispatchTask(final ResultSink sink, final Request.Result result, final Request.Event event) {
        this.sink = sink;
        this.result = result;
        this.event = event;
    }

    @Override
    public void run() {
        // Delivery happens on whichever thread runs this task.
        sink.deliver(result, event);
    }
}
