// Stand-in for the unserved GDT SDK's GDTAppDialogClickListener: button callback of the app dialog.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
