// Stand-in for ExoPlayer's DrmSession: a DRM session's scheme, state, acquire/release, decrypt config and error.
package unnamed;

import java.util.UUID;

public interface KeySession {
    UUID getSchemeUuid();

    boolean isClearPlaybackAllowed();

    int getState();

    void acquire(SessionEvents.Dispatcher dispatcher);

    void release(SessionEvents.Dispatcher dispatcher);

    DecryptConfig getDecryptConfig();

    SessionError getError();

    /** Why a session failed. */
    class SessionError extends Exception {
        public SessionError(Throwable cause) {
            super(cause);
        }
    }
}
