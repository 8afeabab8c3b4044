/*
 * A pblu subclass holding one PluginRequest in its delegate field.
 */
package app.plugin.request;

import ms.bz.bd.c.Pgl.pblu;

public final class PluginWrapper extends pblu {

  public final pblu.pgla delegate;

  public PluginWrapper(PluginRequest delegate) {
    this.delegate = delegate;
  }
}
