// Part of the stand-in for the unserved XUI library's R: gives R its member class string, which is
// R$string (the app reads the string ids under both names).
package com.xuexiang.xui;

public interface RTypes {
    final class string extends R$string {
        private string() {
        }
    }
}
