package unnamed;

/**
 * The last leagues answer Event_Chanal received; Chanal_Activity reads a league's channels from it.
 */
public class LeagueCache {
    /**
     * This is static, so it is shared app-wide, and it stays null until an answer is stored.
     */
    public static LeagueResponse current;
}
