/*
 * Enum with two error-handling choices, discard and recover.
 */
package app.log;

public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover
}
