// Stand-in for the library's (OneSignal) dialog helper type: only its button callback.
package unnamed;

public class DialogHelper {
    public interface Callback {
        void onClick();
    }
}
