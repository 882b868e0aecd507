// Stand-in for Google Play services' TaskCompletionSource (not served here): it keeps the result it is given.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public T result;

    /**
     * A second call overwrites here; Play services' throws IllegalStateException.
     */
    public void setResult(T result) {
        this.result = result;
    }
}
