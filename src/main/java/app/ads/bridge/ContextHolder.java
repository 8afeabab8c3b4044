/*
 * Holds one Context as a ConfigState; the kind-0 AdCallbackHandler constructor stores one as its
 * target.
 */
package app.ads.bridge;

import android.content.Context;

public final class ContextHolder extends ConfigState {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
