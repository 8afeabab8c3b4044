package app.input;

/**
 * Kinds of input field that a screen can ask for.
 */
public enum InputType {
    PHONE_NUMBER,          // 手机号
    EMAIL,            // 邮箱
    TEXT_AREA      //文本输入框
}
