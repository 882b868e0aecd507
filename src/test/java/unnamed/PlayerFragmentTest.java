package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.torvanor.liveline.crickettvhd.R;
import com.torvanor.liveline.crickettvhd.liveline.activities.Paly_Link;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest {
    @Test
    public void buildMediaSourcePicksTheStreamTypeFromTheUrl() {
        Paly_Link link = Robolectric.buildActivity(Paly_Link.class,
                new Intent().putExtra("Url", "http://127.0.0.1:8080/live/a.m3u8")).setup().get();
        PlayerFragment player = (PlayerFragment) link.getSupportFragmentManager().findFragmentById(R.id.playerSection);

        assertTrue(player.buildMediaSource(Uri.parse("http://h/live/a.mpd")) instanceof DashMediaSource);
        assertTrue(player.buildMediaSource(Uri.parse("http://h/live/a.M3U8?token=x")) instanceof HlsMediaSource);
        assertTrue(player.buildMediaSource(Uri.parse("http://h/live/a.ism/Manifest")) instanceof SsMediaSource);
        assertTrue(player.buildMediaSource(Uri.parse("http://h/live/a.isml/Manifest(format=mpd-time-csf)")) instanceof DashMediaSource);
        assertTrue(player.buildMediaSource(Uri.parse("http://h/live/a.ism/Manifest(format=m3u8-aapl)")) instanceof HlsMediaSource);
        assertTrue(player.buildMediaSource(Uri.parse("http://h/live/a.mp4")) instanceof kc1);
        assertTrue(player.buildMediaSource(Uri.parse("rtsp://h/live/a.m3u8")) instanceof kc1);
    }
}
