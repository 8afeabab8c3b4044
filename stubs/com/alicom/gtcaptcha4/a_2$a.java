// Stand-in for the unserved Alicom GTCaptcha4 SDK's background task (R8 name a$a), run by the
// captcha worker thread.
package com.alicom.gtcaptcha4;

public interface a_2$a {
    void invoke();
}
