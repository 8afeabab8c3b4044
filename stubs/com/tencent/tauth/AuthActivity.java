// Stand-in for the unserved Tencent QQ open SDK's AuthActivity, which receives the QQ app's or
// browser's answer to a login. With no QQ app the answer comes from AssistActivity, so this screen
// has nothing to receive and closes.
package com.tencent.tauth;

import android.app.Activity;
import android.os.Bundle;

public class AuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
