/*
 * Names the local flags. Each constant's name is its key in the shared map.
 */
package com.fenvania.caldetra.datasource.localset;

public enum LocalSetEnum {
    APP_ACCEPTED,
    // app消息红点
    APP_MESSAGE_RED_DOT,
    // 问题提示消息
    QUESTION_TIP_MESSAGE;

    LocalSetEnum() {
    }
}
