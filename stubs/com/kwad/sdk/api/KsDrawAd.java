// Stand-in for the unserved Kuaishou ad SDK's KsDrawAd (never served by the stand-in): the view of a
// draw (full-screen feed) ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsDrawAd {
    View getDrawView(Context context);
}
