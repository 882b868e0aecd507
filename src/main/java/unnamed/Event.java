package unnamed;

/**
 * A channel of a league (an item of EventResponse's "Event" list): its stream or web link and
 * the channel and league logos the player lays over the video, with their sizes and margins.
 * T is not used by the channel list; ComponentEventBus queues its events as Event<?>.
 */
public class Event<T> {
    /**
     * Nothing in this class sets these fields, so until they are filled from outside, the strings
     * are null and the sizes and margins are zero.
     */
    private String url;
    private String webUrl;
    private String screenMode;
    private String videoTitle;
    private String channelLogo;
    private int logoHeight;
    private int logoWidth;
    private int topMargin;
    private int rightMargin;
    private String leagueLogo;
    /**
     * The league logo has a left margin where the channel logo has a right one, so the two logos
     * sit at opposite sides.
     */
    private int leagueLogoHeight;
    private int leagueLogoWidth;
    private int leagueTopMargin;
    private int leagueLeftMargin;

    public String getUrl() {
        return url;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getScreenMode() {
        return screenMode;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public int getLogoHeight() {
        return logoHeight;
    }

    public int getLogoWidth() {
        return logoWidth;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public int getLeagueLogoHeight() {
        return leagueLogoHeight;
    }

    public int getLeagueLogoWidth() {
        return leagueLogoWidth;
    }

    public int getLeagueTopMargin() {
        return leagueTopMargin;
    }

    public int getLeagueLeftMargin() {
        return leagueLeftMargin;
    }
}
