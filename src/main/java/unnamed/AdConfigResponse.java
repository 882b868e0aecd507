package unnamed;

import java.util.List;

/**
 * The config server's answer: the config entries of the asked package in "data".
 */
public class AdConfigResponse {
    private List<AdConfig> data;

    /**
     * Null when the response has no "data" key; ConfigRefresher checks for that before copying.
     */
    public List<AdConfig> getData() {
        return data;
    }
}
