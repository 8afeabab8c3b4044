/*
 * Provides a `SimpleCallback` whose index callback ignores every index.
 */
package app.echo;

import common.SimpleCallback;

public final class EmptyIndexCallback extends SimpleCallback {
    @Override
    public final void onIndex(int index) {
    }
}
