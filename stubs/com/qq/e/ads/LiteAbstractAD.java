// Stand-in for the unserved GDT (Tencent YLH) SDK's LiteAbstractAD: base of a loaded ad; valid
// until destroyed.
package com.qq.e.ads;

public abstract class LiteAbstractAD {
    protected boolean destroyed;
    public int winPrice = -1;

    public boolean isValid() {
        return !destroyed;
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void destroy() {
        destroyed = true;
    }
}
