/*
 * Key session that only carries the error it was built with. It never allows clear playback, does
 * nothing on acquire or release, offers no decrypt config, and always reports state 1 with the
 * no-scheme UUID.
 */
package unnamed;

import java.util.UUID;

public final class ErrorSession implements KeySession
{
    public final KeySession.SessionError error;
    
    public ErrorSession(final KeySession.SessionError error) {
        this.error = error;
    }
    
    @Override
    public final UUID getSchemeUuid() {
        return MediaIds.NONE_UUID;
    }
    
    @Override
    public final boolean isClearPlaybackAllowed() {
        return false;
    }
    
    @Override
    public final void acquire(final SessionEvents.Dispatcher dispatcher) {
    }
    
    @Override
    public final void release(final SessionEvents.Dispatcher dispatcher) {
    }
    
    @Override
    public final DecryptConfig getDecryptConfig() {
        return null;
    }
    
    @Override
    public final KeySession.SessionError getError() {
        return this.error;
    }
    
    @Override
    public final int getState() {
        return 1;
    }
}
