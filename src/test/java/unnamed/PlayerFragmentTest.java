/*
 * Tests the player screen hosted in Paly_Link. open builds the activity with a Url extra and
 * returns the PlayerFragment placed in R.id.playerSection. One test passes buildMediaSource a
 * range of URLs and checks which media source class comes back for each. The other test waits
 * until w() reports 3, forces the player idle with k0(false), and checks that the retry button
 * appears and that tapping it brings w() back to 3.
 */
package unnamed;

import static com.torvanor.liveline.crickettvhd.StartFlow.await;
import static com.torvanor.liveline.crickettvhd.StartFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.torvanor.liveline.crickettvhd.R;
import com.torvanor.liveline.crickettvhd.liveline.activities.Paly_Link;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest {
    private static PlayerFragment open(String url) {
        Paly_Link link = Robolectric.buildActivity(Paly_Link.class, new Intent().putExtra("Url", url)).setup().get();
        return (PlayerFragment) link.getSupportFragmentManager().findFragmentById(R.id.playerSection);
    }

    @Test
    public void buildMediaSourcePicksTheStreamTypeFromTheUrl() {
        // The URL given to open only has to start the screen; each assertion below passes its own
        // Uri.
        PlayerFragment player = open("http://127.0.0.1:8080/live/a.m3u8");

        assertTrue(player.buildMediaSource(Uri.parse("http://h/live/a.mpd")) instanceof DashMediaSource);
        // An upper-case extension followed by a query string must still be taken as HLS, so the
        // match has to ignore case and the query.
        assertTrue(player.buildMediaSource(Uri.parse("http://h/live/a.M3U8?token=x")) instanceof HlsMediaSource);
        assertTrue(player.buildMediaSource(Uri.parse("http://h/live/a.ism/Manifest")) instanceof SsMediaSource);
        // For a Smooth Streaming path, a format=mpd-time-csf suffix is expected to give DASH and
        // format=m3u8-aapl to give HLS, so the format parameter outranks the .ism path.
        assertTrue(player.buildMediaSource(Uri.parse("http://h/live/a.isml/Manifest(format=mpd-time-csf)")) instanceof DashMediaSource);
        assertTrue(player.buildMediaSource(Uri.parse("http://h/live/a.ism/Manifest(format=m3u8-aapl)")) instanceof HlsMediaSource);
        assertTrue(player.buildMediaSource(Uri.parse("http://h/live/a.mp4")) instanceof kc1);
        // The rtsp scheme is expected to win over the .m3u8 extension.
        assertTrue(player.buildMediaSource(Uri.parse("rtsp://h/live/a.m3u8")) instanceof RtspMediaSource);
    }

    @Test
    public void aStoppedStreamOffersRetryWhichPlaysItAgain() {
        PlayerFragment player = open("http://127.0.0.1:8080/live/a.m3u8");
        assertTrue(await(5000, () -> player.player.w() == 3));
        // The retry button must be hidden once the first await succeeds, before anything has gone
        // wrong.
        assertEquals(View.GONE, player.tryAgainButton.getVisibility());

        player.player.k0(false); // the player goes idle, as on a playback error
        assertEquals(View.VISIBLE, player.tryAgainButton.getVisibility());
        tap(player.tryAgainButton);
        assertTrue(await(5000, () -> player.player.w() == 3));
        assertEquals(View.GONE, player.tryAgainButton.getVisibility());
    }
}
