package app.region;

import org.json.JSONObject;

/** One upload region of a region query answer, as the server sent it; ClientState.setup reads it. */
public final class RegionInfo {
    public final JSONObject info;

    public RegionInfo(JSONObject info) {
        this.info = info;
    }
}
