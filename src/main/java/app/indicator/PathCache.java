package app.indicator;

import android.graphics.Path;

/** A Path reused from frame to frame by an indicator drawer, cleared before each use. */
public final class PathCache {
    public final Path path = new Path();

    public Path obtain() {
        path.reset();
        return path;
    }
}
