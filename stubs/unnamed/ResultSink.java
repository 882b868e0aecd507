// Stand-in for the sink a result is delivered to, with its event.
package unnamed;

public interface ResultSink {
    void deliver(Request.Result result, Request.Event event);
}
