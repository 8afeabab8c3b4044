// Stand-ins for the unserved Pangle security SDK's command handlers (R8 names kept), registered with
// pbly by number. They answer the SDK's native engine, which is not in the build, so none is called;
// each answers nothing (null). pblw is the provider kind, chosen between o1 and pblj.
package ms.bz.bd.c.Pgl;

abstract class pblw extends pbly.pgla {
    static pblw a;
}

final class o1 extends pblw {
}

final class pblj extends pblw {
}

final class j_2 extends pbly.pgla {
}

final class u_2 extends pbly.pgla {
}

final class f0 extends pbly.pgla {
}

final class g0 extends pbly.pgla {
}

final class h0_2 extends pbly.pgla {
}

final class i0_2 extends pbly.pgla {
}

final class j0_2 extends pbly.pgla {
}

final class k0_2 extends pbly.pgla {
}

final class l0_2 extends pbly.pgla {
}

final class pblz extends pbly.pgla {
}

final class a_2 extends pbly.pgla {
}

final class b extends pbly.pgla {
}

final class c extends pbly.pgla {
}

final class d_2 extends pbly.pgla {
}

final class f_2 extends pbly.pgla {
}

final class g_2 extends pbly.pgla {
}

final class h_2 extends pbly.pgla {
}

final class i_2 extends pbly.pgla {
}

final class k_2 extends pbly.pgla {
}

final class l_2 extends pbly.pgla {
}

final class m_2 extends pbly.pgla {
}

final class n_2 extends pbly.pgla {
}

final class o_2 extends pbly.pgla {
}

final class p_2 extends pbly.pgla {
}

final class q_2 extends pbly.pgla {
}

final class r_2 extends pbly.pgla {
}

final class s_2 extends pbly.pgla {
}

final class t extends pbly.pgla {
}

final class v_2 extends pbly.pgla {
}

final class w_2 extends pbly.pgla {
}

final class x_2 extends pbly.pgla {
}

final class y_2 extends pbly.pgla {
}

final class z_2 extends pbly.pgla {
}

final class a0_2 extends pbly.pgla {
}

final class b0_2 extends pbly.pgla {
}

final class c0_2 extends pbly.pgla {
}

final class d0_2 extends pbly.pgla {
}

final class e0_2 extends pbly.pgla {
}

final class o0_2 extends pbly.pgla {
}

final class p0_2 extends pbly.pgla {
}

final class q0_2 extends pbly.pgla {
}

final class r0_2 extends pbly.pgla {
}

final class s0_2 extends pbly.pgla {
}

final class t0_2 extends pbly.pgla {
}

final class u0_2 extends pbly.pgla {
}

final class r1_2 extends pbly.pgla {
}
