// Stand-in for the unserved GDT SDK's LADI: an ad data object that can tell whether it is still valid.
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}
