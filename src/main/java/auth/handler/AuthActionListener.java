package auth.handler;

import android.content.Intent;
import android.os.Bundle;

/**
 * Action \u4e8b\u4ef6\u76d1\u542c\u5668\uff0c\u63d0\u4f9b\u4e00\u4e2a\u6809\u5c42\uff0c\u7528\u4e8e\u5c06\u4e8b\u4ef6\u8f6c\u6362\u6210\u56de\u8c03
 */
public interface AuthActionListener {
    /**
     * \u5904\u7406 Action \u4e8b\u4ef6
     * @param intent    \u53c2\u6570 intent
     * @param listener  \u53c2\u6570 listener
     */
    void handleAction(Intent intent, Bundle listener);
}
