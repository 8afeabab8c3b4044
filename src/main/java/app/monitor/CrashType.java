package app.monitor;

/** Kinds of crash report the monitor assembles. */
public enum CrashType {
    JAVA, ANR, CUSTOM_JAVA
}
