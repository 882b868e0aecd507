/*
 * Gson model for one flat JSON object, with every value read into a String field. Each
 * @SerializedName gives the exact JSON key, which often differs from the Java name in case.
 * @Expose marks the field for Gson instances configured to honour that annotation. Nothing in the
 * class assigns the fields, so they hold whatever Gson wrote and stay null when a key is absent.
 * The getters return the stored text unchanged, so callers convert numbers themselves.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, which Gson can use to create an instance
 * before filling its fields by reflection.
 */
public class LiveLineFeed {
    /**
     * Key matching is case-sensitive, so a payload that sends "Title" instead of "title" leaves
     * this field null.
     */
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The key "totalballs" is all lower case while the field is camel case. Renaming the field is
     * harmless, but changing the annotation value changes which key is read.
     */
    @SerializedName("totalballs")
    @Expose
    private String totalBalls;

    @SerializedName("wicketA")
    @Expose
    private String wicketA;

    @SerializedName("wicketB")
    @Expose
    private String wicketB;

    @SerializedName("s4")
    @Expose
    private String s4;

    @SerializedName("ns4")
    @Expose
    private String ns4;

    @SerializedName("s6")
    @Expose
    private String s6;

    @SerializedName("ns6")
    @Expose
    private String ns6;

    /**
     * The key starts with a capital letter and the field does not, so the annotation is the only
     * link between the two.
     */
    @SerializedName("Last6Balls")
    @Expose
    private String last6Balls;

    @SerializedName("TeamABanner")
    @Expose
    private String teamABanner;

    @SerializedName("TeamBBanner")
    @Expose
    private String teamBBanner;

    /**
     * The text is stored as received, with no allowed set of values, so callers must handle
     * unexpected or null input.
     */
    @SerializedName("matchtype")
    @Expose
    private String matchType;

    @SerializedName("Groundfooter")
    @Expose
    private String groundFooter;

    @SerializedName("Groundfooterurl")
    @Expose
    private String groundFooterUrl;

    @SerializedName("Groundredirect")
    @Expose
    private String groundRedirect;

    @SerializedName("TestTeamA")
    @Expose
    private String testTeamA;

    @SerializedName("TestTeamARate1")
    @Expose
    private String testTeamARate1;

    @SerializedName("TestTeamARate2")
    @Expose
    private String testTeamARate2;

    @SerializedName("TestTeamB")
    @Expose
    private String testTeamB;

    @SerializedName("TestTeamBRate1")
    @Expose
    private String testTeamBRate1;

    @SerializedName("TestTeamBRate2")
    @Expose
    private String testTeamBRate2;

    @SerializedName("Testdraw")
    @Expose
    private String testDraw;

    @SerializedName("TestdrawRate1")
    @Expose
    private String testDrawRate1;

    @SerializedName("TestdrawRate2")
    @Expose
    private String testDrawRate2;

    @SerializedName("oversA")
    @Expose
    private String oversA;

    @SerializedName("oversB")
    @Expose
    private String oversB;

    @SerializedName("teamA")
    @Expose
    private String teamA;

    @SerializedName("teamB")
    @Expose
    private String teamB;

    @SerializedName("rateA")
    @Expose
    private String rateA;

    /**
     * The value is kept as one string, and any structure inside it is left to the caller to parse.
     */
    @SerializedName("score")
    @Expose
    private String score;

    @SerializedName("batsman")
    @Expose
    private String batsman;

    @SerializedName("bowler")
    @Expose
    private String bowler;

    @SerializedName("sessionA")
    @Expose
    private String sessionA;

    @SerializedName("sessionB")
    @Expose
    private String sessionB;

    @SerializedName("sessionOver")
    @Expose
    private String sessionOver;

    @SerializedName("showfullpageadd")
    @Expose
    private String showFullPageAdd;

    @SerializedName("showbanner")
    @Expose
    private String showBanner;

    @SerializedName("appversion")
    @Expose
    private String appVersion;

    @SerializedName("cric_full_page")
    @Expose
    private String cricFullPage;

    @SerializedName("cric_banner")
    @Expose
    private String cricBanner;

    @SerializedName("GroundAdcontent")
    @Expose
    private String groundAdContent;

    /**
     * Getters are plain reads with no defaults, so each returns null when Gson found no matching
     * key.
     */
    public String getTestDrawRate2() {
        return testDrawRate2;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalBalls() {
        return totalBalls;
    }

    public String getWicketA() {
        return wicketA;
    }

    public String getWicketB() {
        return wicketB;
    }


    @SerializedName("starINTER_1 ")
    @Expose
    private String starInter1;

    @SerializedName("starINTER_2 ")
    @Expose
    private String starInter2;

    @SerializedName("starINTER_3 ")
    @Expose
    private String starInter3;

    @SerializedName("starINTER_4 ")
    @Expose
    private String starInter4;

    @SerializedName("starBANNER_ID ")
    @Expose
    private String starBannerId;

    @SerializedName("starAPP_ID ")
    @Expose
    private String starAppId;

    @SerializedName("starREWARD_ID ")
    @Expose
    private String starRewardId;

    /**
     * Keys in this block are looked up exactly as written in the annotation, character for
     * character.
     */
    @SerializedName("UpdateAdmob")
    @Expose
    private String updateAdmob;

    @SerializedName("ad1")
    @Expose
    private String ad1;
    @SerializedName("ad1timer ")
    @Expose
    private String ad1Timer;

    @SerializedName("ad1url ")
    @Expose
    private String ad1Url;

    @SerializedName("ad2 ")
    @Expose
    private String ad2;
    @SerializedName("ad2timer ")
    @Expose
    private String ad2Timer;

    @SerializedName("ad2url ")
    @Expose
    private String ad2Url;

    @SerializedName("ad3 ")
    @Expose
    private String ad3;
    @SerializedName("ad3timer ")
    @Expose
    private String ad3Timer;

    @SerializedName("ad3url ")
    @Expose
    private String ad3Url;

    /**
     * The returned text is neither validated nor trimmed.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public String getBatsman() {
        return batsman;
    }

    public String getBowler() {
        return bowler;
    }

    public String getGroundFooter() {
        return groundFooter;
    }

    public String getGroundFooterUrl() {
        return groundFooterUrl;
    }

    public String getGroundRedirect() {
        return groundRedirect;
    }

    public String getLast6Balls() {
        return last6Balls;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getNs4() {
        return ns4;
    }

    public String getNs6() {
        return ns6;
    }

    public String getOversA() {
        return oversA;
    }

    public String getOversB() {
        return oversB;
    }

    public String getS4() {
        return s4;
    }

    public String getS6() {
        return s6;
    }

    public String getScore() {
        return score;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamABanner() {
        return teamABanner;
    }

    public String getTeamB() {
        return teamB;
    }

    public String getTeamBBanner() {
        return teamBBanner;
    }

    public String getTestTeamA() {
        return testTeamA;
    }

    public String getTestTeamARate1() {
        return testTeamARate1;
    }

    public String getTestTeamARate2() {
        return testTeamARate2;
    }

    public String getTestTeamB() {
        return testTeamB;
    }

    public String getTestTeamBRate1() {
        return testTeamBRate1;
    }

    public String getTestTeamBRate2() {
        return testTeamBRate2;
    }

    public String getTestDrawRate1() {
        return testDrawRate1;
    }

    /**
     * Returns the raw rateA text, with no numeric conversion.
     */
    public String getRateA() {
        return rateA;
    }

    public String getSessionA() {
        return sessionA;
    }

    public String getSessionB() {
        return sessionB;
    }

    public String getSessionOver() {
        return sessionOver;
    }
}
