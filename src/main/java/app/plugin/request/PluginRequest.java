/*
 * Final subtype of pblu.pgla that adds no members.
 */
package app.plugin.request;

import ms.bz.bd.c.Pgl.pblu;

public final class PluginRequest extends pblu.pgla {
}
