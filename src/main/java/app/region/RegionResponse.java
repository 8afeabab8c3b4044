package app.region;

import java.util.ArrayList;

/** Answer of a region query: the regions an upload may use. */
public final class RegionResponse {
    public final ArrayList<RegionInfo> regions = new ArrayList<>();
}
