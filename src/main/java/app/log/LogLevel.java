/*
 * Five log levels whose ordinals rise from debug to none.
 */
package app.log;

public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
