package unnamed;

import okhttp3.Call;

/**
 * The match-list form of the call: subscribe is enqueue.
 */
public class PlayerCall extends RealQueryCall implements ResultSingle {
    public PlayerCall(Call call, Class<?> type) {
        super(call, type);
    }

    @Override
    public void subscribe(PlayerSubscriber subscriber) {
        // Delivery is the same as query's enqueue: on the main thread, through RealQueryCall.
        enqueue(subscriber);
    }
}
