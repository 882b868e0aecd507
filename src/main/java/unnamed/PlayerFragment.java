/*
 * Plays one stream URL in a player view, with optional channel and league logos placed over it.
 * onCreateView reads the URL, title, user agent choice and logo sizes and margins from the
 * fragment arguments, then builds the player in order: the bandwidth meter feeds the data source
 * factory, and the track selector and media source factory go into the player builder.
 * buildMediaSource picks a DASH, SmoothStreaming, HLS, RTSP or progressive source from the URI,
 * and both first playback and the retry button use it. A state listener drives the spinner and
 * retry button, and the lifecycle callbacks pause, resume and finally release the player and
 * unregister from EventBus.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.github.vkay94.dtpv.youtube.YouTubeOverlay;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.torvanor.liveline.crickettvhd.R;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayerFragment extends Fragment {

    /**
     * Filled from the fragment arguments in onCreateView. When there are no arguments they keep
     * their defaults of null and 0, so the logos are sized to zero.
     */
    public String streamUrl, streamName,channelLogo,leagueLogo, userAgent;
    public boolean userAgentOnOff;
    public int logoWidth,logoHeight,topMargin,rightMargin,leagueLogoWidth,leagueLogoHeight,leagueTopMargin,leagueLeftMargin;
    public ko1 player;
    public ProgressBar progressBar;
    public com.google.android.exoplayer2.ui.c playerView;

    public ImageView channelLogoView,leagueLogoView;

    /**
     * Must be assigned before buildDataSourceFactory(true) runs, because that method reads this
     * field and would otherwise pass null.
     */
    public fu bandwidthMeter;

    public et.a mediaDataSourceFactory;
    public cw trackSelector;
    public cw.d trackSelectorParameters;
    public Button tryAgainButton;

    /**
     * Holds the last track groups reported to the player listener. It is reset to null each time
     * the view is created.
     */
    public zx1 trackGroups;

    /**
     * Shared by every instance. Once installed as the JVM-wide default CookieHandler, it also
     * serves any other HttpURLConnection traffic in the process.
     */
    public static final CookieManager cookieManager = new CookieManager();

    public YouTubeOverlay youTubeOverlay;

    static {
        // Runs once at class load, so the policy is in place before any instance installs the
        // manager as the default handler.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Copies the track selector's current parameters into trackSelectorParameters and does nothing
     * once trackSelector is null. onDestroy calls it directly before clearing the selector.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    private void updateTrackSelectorParameters() {
        if (trackSelector != null) {
            // Reads the atomically held parameters, which onCreateView swaps in.
            trackSelectorParameters = trackSelector.e.get();
        }
    }


    @Subscribe
    public void getFullScreen(FullScreenEvent fullScreenEvent){
        Objects.requireNonNull(fullScreenEvent);
    }


    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_exo_player, container, false);

        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        // Handle arguments
        if (getArguments() != null) {
            streamUrl = getArguments().getString("streamUrl");
            streamName = getArguments().getString("streamName");
            userAgent = getArguments().getString("userAgent");

            // Defaults to false, so the generated agent from u22.C is used unless the caller turns
            // this flag on.
            userAgentOnOff = getArguments().getBoolean("userAgentOnOff", false);

            channelLogo = getArguments().getString("chanal_logo");
            logoWidth = getArguments().getInt("logo_width");
            logoHeight = getArguments().getInt("logo_height");
            topMargin = getArguments().getInt("top_margin");
            rightMargin = getArguments().getInt("right_margin");

            leagueLogo = getArguments().getString("league_logo");
            leagueLogoWidth = getArguments().getInt("league_logo_width");
            leagueLogoHeight = getArguments().getInt("league_logo_height");
            leagueTopMargin = getArguments().getInt("league_top_margin");
            leagueLeftMargin = getArguments().getInt("league_left_margin");
        }

        youTubeOverlay = view.findViewById(R.id.ytOverlay);
        progressBar = view.findViewById(R.id.progressBar);
        channelLogoView = view.findViewById(R.id.logo);
        leagueLogoView = view.findViewById(R.id.leag_logo);
        tryAgainButton = view.findViewById(R.id.btn_try_again);

        // Width and height go into the existing params first. The RelativeLayout params built
        // below copy them, and the margins are added on top.
        channelLogoView.getLayoutParams().height = logoHeight;
        channelLogoView.getLayoutParams().width = logoWidth;


        ViewGroup.LayoutParams params = channelLogoView.getLayoutParams();

        // setMargins takes left, top, right, bottom, so the channel logo is offset from the top
        // and right edges.
        RelativeLayout.LayoutParams marginParams = new RelativeLayout.LayoutParams(params);
        marginParams.setMargins(0,topMargin,rightMargin, 0);
        channelLogoView.setLayoutParams(marginParams);


        Glide.with(this)
                .load(channelLogo)
                .into(channelLogoView);


        leagueLogoView.getLayoutParams().height = leagueLogoHeight;
        leagueLogoView.getLayoutParams().width = leagueLogoWidth;


        ViewGroup.LayoutParams leagueParams = leagueLogoView.getLayoutParams();

        RelativeLayout.LayoutParams leagueMarginParams = new RelativeLayout.LayoutParams(leagueParams);
        // The league logo mirrors the channel logo on the opposite side, offset from the left and
        // top edges.
        leagueMarginParams.setMargins(leagueLeftMargin,leagueTopMargin,0, 0);
        leagueLogoView.setLayoutParams(leagueMarginParams);


        Glide.with(this)
                .load(leagueLogo)
                .into(leagueLogoView);


        // Finishes the whole host activity rather than popping this fragment.
        view.findViewById(R.id.iv_backspace_player).setOnClickListener(v -> {
            if (getActivity() != null)
                getActivity().finish();
        });

        TextView textView = view.findViewById(R.id.tv_player_title);
        textView.setText(streamName);



        fu.b bandwidthMeterBuilder = new fu.b(requireActivity());
        bandwidthMeter = new fu(bandwidthMeterBuilder.a, bandwidthMeterBuilder.b, bandwidthMeterBuilder.c, bandwidthMeterBuilder.d, bandwidthMeterBuilder.e, null);
        // The media factory carries the bandwidth meter. DASH and SmoothStreaming manifests
        // instead get a factory built with false.
        mediaDataSourceFactory = buildDataSourceFactory(true);

        // The reference check keeps the default handler from being set again when the view is
        // recreated.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }

        // The selector starts from the parameters built by a fresh cw.e.
        trackSelectorParameters = new cw.e().d();

        trackSelector = new cw(new r2.b());
        // Apply the parameters and notify the invalidation listener when they changed
        Objects.requireNonNull(trackSelectorParameters);
        // getAndSet returns the previous parameters. The listener is told only when they differ
        // from the new value by equals, so setting an equal value stays silent.
        if (!trackSelector.e.getAndSet(trackSelectorParameters).equals(trackSelectorParameters)) {
            hy1.a invalidationListener = trackSelector.a;
            if (invalidationListener != null) {
                ((p40) invalidationListener).g.f(10);
            }
        }

        trackGroups = null;


        ko1.b playerBuilder = new ko1.b(requireActivity());
        // Every builder setter is guarded by the check that build has not yet happened; the flag
        // is set just before construction so the builder can't be reused.
        lu.o(!playerBuilder.s);
        playerBuilder.d = trackSelector;
        // The builder also gets its own media source factory, but playback below passes an
        // explicit source from buildMediaSource.
        mv mediaSourceFactory = new mv(new nu(requireActivity()), new vu());
        lu.o(!playerBuilder.s);
        playerBuilder.e = mediaSourceFactory;


        hv livePlaybackSpeedControl =
                new hv(
                        0.97f,
                        1.04f,
                        1000L,
                        1.0E-7f,
                        oh.c(20L),
                        oh.c(500L),
                        0.999f,
                        null);
        lu.o(!playerBuilder.s);
        playerBuilder.p = livePlaybackSpeedControl;



        lu.o(!playerBuilder.s);
        playerBuilder.s = true;
        // All builder fields must be set above this line. After s is true, every further lu.o
        // check on the builder fails.
        player = new ko1(playerBuilder);

        // This listener gets the same track selector instance that was handed to the player
        // builder.
        w20 playerEventListener = new w20(trackSelector);

        // Register the event logger with the player's analytics listeners
        i5 analyticsCollector = player.l;
        vq0 analyticsListeners = analyticsCollector.f;
        if (!analyticsListeners.g) {
            analyticsListeners.d.add(new vq0.c<>(playerEventListener));
        }


        playerView = view.findViewById(R.id.exoPlayerView);
        // The view and the YouTube overlay both hold this one player, which onDestroy releases.
        playerView.setPlayer(player);
        playerView.setUseController(true);
        playerView.requestFocus();
        // A null streamUrl, meaning no arguments or a missing key, reaches Uri.parse here.
        Uri uri = Uri.parse(streamUrl);
        sx0 mediaSource = buildMediaSource(uri);

        // Single-source playback: a one-element list is handed to k0, then a() and t(true) follow.
        // The retry handler repeats this exact sequence, so keep the two in step.
        player.m0();
        List mediaSources = Collections.singletonList(mediaSource);
        player.m0();
        player.d.k0(mediaSources, true);
        player.a();

        player.t(true);
        // Resize mode 3 stretches the video to fill the view
        playerView.setResizeMode(3);

        // Of these callbacks, only onPlayerStateChanged and onTracksChanged carry logic.
        player.j(new ma1.e(){

            @Override
            public void onPlaybackParametersChanged(la1 playbackParameters) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            }

            @Override
            public void onSeekProcessed() {
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                // 3: ready, 2: buffering
                if (playbackState == 3) {

                    progressBar.setVisibility(View.GONE);
                } else if (playbackState == 2) {

                    progressBar.setVisibility(View.VISIBLE);
                } else {

                    // Idle (after a failure) and ended states hide the spinner and offer the retry
                    // button.
                    progressBar.setVisibility(View.GONE);
                    // The retry button is hidden only by its own click handler, not when a later
                    // state change reaches 3.
                    tryAgainButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTimelineChanged(vw1 timeline, int reason) {
            }

            @Override
            public void onTracksChanged(zx1 tracks, ey1 trackSelections) {

                // A reference comparison, so a new but equal track object still replaces the
                // stored one.
                if (tracks != trackGroups) {

                    trackGroups = tracks;
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

        });

        // Builds a new source from streamUrl rather than reusing the old one, then shows the
        // spinner until the state listener reports state 3.
        tryAgainButton.setOnClickListener(v -> {
            tryAgainButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            sx0 retrySource = buildMediaSource(Uri.parse(streamUrl));
            player.m0();
            List retrySources = Collections.singletonList(retrySource);
            player.m0();
            player.d.k0(retrySources, true);
            player.a();
            player.t(true);
        });



        // Setup the youTubeOverlay listener
        youTubeOverlay.z = new YouTubeOverlay.b() {
        };

        // Attach the player to the overlay
        youTubeOverlay.y = player;

        return view;


    }


    /**
     * With true, the same meter goes to both nu and the dv it wraps; with false, both get null.
     * When userAgentOnOff is true, the userAgent argument is passed even if it was never supplied.
     */
    public final et.a buildDataSourceFactory(boolean useBandwidthMeter) {
        fu bandwidthMeter = useBandwidthMeter ? this.bandwidthMeter : null;

        return new nu(
                requireActivity(),
                bandwidthMeter,
                new dv(
                        userAgentOnOff ? userAgent : u22.C(requireActivity(), "ExoPlayerDemo"),
                        bandwidthMeter));


    }

    /**
     * Classifies the URI into a type code, then builds the matching source. Examples: an "rtsp"
     * scheme accepted by c50.y gives 3. A URI without a path gives 4. A file name ending in .m3u8
     * gives 2.
     */
    public final sx0 buildMediaSource(Uri uri) {
        // Content types: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4 other
        int type;

        // The scheme is checked first, so an rtsp URI is never classified by its path.
        String scheme = uri.getScheme();
        if (scheme != null && c50.y("rtsp", scheme)) {
            type = 3;
        } else {
            String path = uri.getPath();
            if (path == null) {
                type = 4;
            } else {
                // The .mpd and .m3u8 suffix checks run on c50.M's result, not on the raw path.
                String fileName = c50.M(path);
                if (fileName.endsWith(".mpd")) {
                    type = 0;
                } else if (fileName.endsWith(".m3u8")) {
                    type = 2;
                } else {
                    // When the name matches u22.i, group 2 is searched for a format marker. A
                    // match with neither marker falls to SmoothStreaming (1), and no match at all
                    // falls to progressive (4).
                    Matcher matcher = u22.i.matcher(fileName);
                    if (matcher.matches()) {
                        String extensions = matcher.group(2);
                        if (extensions != null && extensions.contains("format=mpd-time-csf")) {
                            type = 0;
                        } else if (extensions != null && extensions.contains("format=m3u8-aapl")) {
                            type = 2;
                        } else {
                            type = 1;
                        }
                    } else {
                        type = 4;
                    }
                }
            }
        }

        // Every branch above leaves type between 0 and 4, so the default case is reached only by a
        // code outside that range.
        switch (type) {

            case 0: {
                // Segments load through mediaDataSourceFactory, which carries the meter, while the
                // manifest loads through a factory without it.
                com.google.android.exoplayer2.source.dash.c.a chunkSourceFactory = new com.google.android.exoplayer2.source.dash.c.a(mediaDataSourceFactory);
                et.a manifestDataSourceFactory = buildDataSourceFactory(false);
                DashMediaSource.Factory factory = new DashMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory);
                jx0.c itemBuilder = new jx0.c();
                itemBuilder.b = uri;
                itemBuilder.c = "application/dash+xml";
                itemBuilder.u = null;
                jx0 mediaItem = itemBuilder.a();
                Objects.requireNonNull(mediaItem.b);
                os dashParser = new os();
                // The item's own stream keys win. Only when it has none are the factory's keys in
                // h used. Example: no item keys and two in h gives two keys, so the parser is
                // wrapped in e70 and needsStreamKeys is true.
                List streamKeys = mediaItem.b.e.isEmpty() ? factory.h : mediaItem.b.e;
                a91.a manifestParser = !streamKeys.isEmpty() ? new e70<>(dashParser, streamKeys) : dashParser;
                // The item is rebuilt only to copy in keys or a target offset it lacks, so an item
                // that already has both is passed through unchanged.
                boolean needsStreamKeys = mediaItem.b.e.isEmpty() && !streamKeys.isEmpty();
                // -9223372036854775807L marks an unset time
                boolean needsTargetOffset = mediaItem.c.a == -9223372036854775807L && factory.f != -9223372036854775807L;
                if (needsStreamKeys || needsTargetOffset) {
                    jx0.c rebuilder = mediaItem.a();
                    if (needsStreamKeys) {
                        rebuilder.b(streamKeys);
                    }
                    if (needsTargetOffset) {
                        // Copies the factory's offset f into an item whose own offset is unset.
                        rebuilder.w = factory.f;
                    }
                    mediaItem = rebuilder.a();
                }
                // The DRM session manager is derived from the final, possibly rebuilt item.
                dz drmSessionManager = ((qu) factory.c).b(mediaItem);
                return new DashMediaSource(mediaItem, null, manifestDataSourceFactory, manifestParser, chunkSourceFactory, factory.d, drmSessionManager, factory.e, factory.g, null);
            }

            case 1: {
                com.google.android.exoplayer2.source.smoothstreaming.a.a_2 chunkSourceFactory = new com.google.android.exoplayer2.source.smoothstreaming.a.a_2(mediaDataSourceFactory);
                et.a manifestDataSourceFactory = buildDataSourceFactory(false);
                SsMediaSource.Factory factory = new SsMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory);
                jx0.c itemBuilder = new jx0.c();
                itemBuilder.b = uri;
                jx0 mediaItem = itemBuilder.a();
                Objects.requireNonNull(mediaItem.b);
                gq1 ssParser = new gq1();
                // Same key rule as DASH, with the factory's fallback keys in g, and no target
                // offset step. No MIME type is set for this item.
                List streamKeys = !mediaItem.b.e.isEmpty() ? mediaItem.b.e : factory.g;
                a91.a manifestParser = !streamKeys.isEmpty() ? new e70<>(ssParser, streamKeys) : ssParser;
                if (mediaItem.b.e.isEmpty() && !streamKeys.isEmpty()) {
                    jx0.c rebuilder = mediaItem.a();
                    rebuilder.b(streamKeys);
                    mediaItem = rebuilder.a();
                }
                dz drmSessionManager = ((qu) factory.d).b(mediaItem);
                return new SsMediaSource(mediaItem, null, manifestDataSourceFactory, manifestParser, chunkSourceFactory, factory.c, drmSessionManager, factory.e, factory.f, null);
            }

            case 2: {
                // HLS uses mediaDataSourceFactory for the playlist and segments alike, so all of
                // its loads carry the meter.
                HlsMediaSource.Factory factory = new HlsMediaSource.Factory(mediaDataSourceFactory);
                jx0.c itemBuilder = new jx0.c();
                itemBuilder.b = uri;
                itemBuilder.c = "application/x-mpegURL";
                jx0 mediaItem = itemBuilder.a();
                Objects.requireNonNull(mediaItem.b);
                mh0 playlistParserFactory = factory.c;
                // Keys are chosen as in DASH; when any exist, the playlist parser factory is
                // wrapped in d70 before the tracker uses it.
                List<kr1> streamKeys = mediaItem.b.e.isEmpty() ? factory.i : mediaItem.b.e;
                if (!streamKeys.isEmpty()) {
                    playlistParserFactory = new d70(playlistParserFactory, streamKeys);
                }
                if (mediaItem.b.e.isEmpty() && !streamKeys.isEmpty()) {
                    jx0.c rebuilder = mediaItem.a();
                    rebuilder.b(streamKeys);
                    mediaItem = rebuilder.a();
                }
                dz drmSessionManager = ((qu) factory.f).b(mediaItem);
                // The tracker is built from the possibly wrapped parser factory, so playlists are
                // parsed with the chosen keys.
                bv playlistTracker = new bv(factory.a, factory.g, playlistParserFactory);
                // Chunkless preparation and session keys stay disabled
                return new HlsMediaSource(mediaItem, factory.a, factory.b, factory.e, drmSessionManager, factory.g, playlistTracker, factory.j, false, factory.h, false, null);
            }

            // Progressive playback creates its own extractor factory, DRM provider and load error
            // policy here instead of taking them from a factory object.
            case 4: {
                vu extractorsFactory = new vu();
                vk0 progressiveExtractorFactory = new vk0(extractorsFactory, 3);
                qu drmSessionManagerProvider = new qu();
                jv loadErrorHandlingPolicy = new jv();
                jx0.c itemBuilder = new jx0.c();
                itemBuilder.b = uri;
                jx0 mediaItem = itemBuilder.a();
                Objects.requireNonNull(mediaItem.b);
                dz drmSessionManager = drmSessionManagerProvider.b(mediaItem);
                // Continue loading check interval of 1 MiB
                return new kc1(mediaItem, mediaDataSourceFactory, progressiveExtractorFactory, drmSessionManager, loadErrorHandlingPolicy, 1048576, null);
            }

            // RTSP is built by the library factory alone and never receives
            // mediaDataSourceFactory, so the user agent and bandwidth meter set up above don't
            // apply to it.
            case 3: {
                jx0.c itemBuilder = new jx0.c();
                itemBuilder.b = uri;
                jx0 mediaItem = itemBuilder.a();
                Objects.requireNonNull(mediaItem.b);
                return new RtspMediaSource.Factory().createMediaSource(mediaItem);
            }

            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Acts only when player.g() is true; onPause runs the same steps.
        if (player != null && player.g()) {
            player.t(false);
            player.w();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null && player.g()) {
            player.t(false);
            player.w();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike onPause and onStop, this doesn't check player.g() first and always calls t(true).
        if (player != null) {
            player.t(true);
            player.w();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops sticky and regular event delivery before the player is torn down.
        EventBus.getDefault().unregister(this);
        if (player != null) {
            // Reads the selector's parameters while trackSelector is still set; after the null
            // assignment below, this method would do nothing.
            updateTrackSelectorParameters();
            player.t(false);
            player.k0(false);
            player.e0();
            // Clearing the selector makes any later updateTrackSelectorParameters call a no-op.
            trackSelector = null;
        }
    }


}
