/*
 * Handler whose b ignores its arguments and returns UserSession.concat of l1_2.b(), called under
 * that object's lock, or of -1 if the call throws.
 */
package ms.bz.bd.c.Pgl;

import session.UserSession;

final class e_2 extends pbly.pgla {

  public e_2() {
  }

  @Override
  public final Object b(String key, Object arg) {
    l1_2 s = l1_2.c(pblv.b.a);
    int r;
    try {
      synchronized (s) {
        r = s.b();
      }
    } catch (Exception unused) {
      r = -1;
    }
    return UserSession.concat(r, "");
  }

}
