package unnamed;

/**
 * One read of the fantasy data: the match list (no argument), a player's profile (a player id),
 * or the teams or a team's players of a match.
 */
public class PlayerRequest {
    public static final PlayerField MATCHES = new PlayerField("fantasy/matches", MatchResponse.MatchInfo.class);
    public static final PlayerField TEAMS = new PlayerField("fantasy/teams", MatchResponse.MatchInfo.class);
    public static final PlayerField PLAYERS = new PlayerField("fantasy/players", MatchResponse.MatchInfo.class);
    /**
     * Only the player route reads into FantasyTeamResponse; the other three read into MatchInfo.
     */
    public static final PlayerField PLAYER = new PlayerField("fantasy/player", FantasyTeamResponse.class);

    public final PlayerField field;
    /**
     * Query parameters as name, value pairs.
     */
    public final String[] params;

    public PlayerRequest() {
        this(MATCHES);
    }

    public PlayerRequest(String playerId) {
        // This is sent as ?playerId=<id> on fantasy/player.
        this(PLAYER, "playerId", playerId);
    }

    public PlayerRequest(PlayerField field, String... params) {
        this.field = field;
        // The array is kept as it was passed.
        this.params = params;
    }
}
