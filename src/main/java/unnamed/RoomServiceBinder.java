/*
 * Groups the state of one service binding (context, bound flag, retry count, tracker, connection,
 * observer and callbacks) in public mutable fields; the class has no behavior of its own.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

import java.util.concurrent.atomic.AtomicBoolean;

public class RoomServiceBinder {
    public Context context;

    public AtomicBoolean isBound;

    public int retryCount;

    public ChangeTracker changeTracker;

    public ServiceConnection serviceConnection;

    public ChangeTracker.Observer observer;

    public androidx.room.b database;

    public androidx.room.a callback;
}
