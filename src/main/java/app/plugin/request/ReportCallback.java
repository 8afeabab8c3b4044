/*
 * Forwards a result string with its m0_2 request's values to pgla.a under code 33554433.
 */
package app.plugin.request;

import android.text.TextUtils;
import android.util.SparseArray;

import com.volcengine.mobsecBiz.matrix.pgla;

import ms.bz.bd.c.Pgl.m0_2;
import ms.bz.bd.c.Pgl.n0_2;
import ms.bz.bd.c.Pgl.pbly;

public final class ReportCallback implements n0_2.pgla {

  public final m0_2 request;

  public ReportCallback(m0_2 request) {
    this.request = request;
  }

  public final void onResult(String result) {
    m0_2 req = request;
    // Nothing is forwarded when req.a is -1 or when the result is null or empty.
    if (req.a == -1L) {
      return;
    }
    if (TextUtils.isEmpty(result)) {
      return;
    }

    SparseArray registry = pbly.a;
    pgla.a(33554433, 0, req.a, result, req.b);
  }
}
