// Stand-in for the unserved Kuaishou ad SDK's KsDrawAd (a placeholder ad from the stand-in's load
// manager): the view of a draw (full-screen feed) ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsDrawAd {
    View getDrawView(Context context);
}
