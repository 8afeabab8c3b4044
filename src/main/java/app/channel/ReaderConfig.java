package app.channel;

/** Settings of ApkChannelReader: the magic number its comment block is marked with. */
public final class ReaderConfig {
    public int magic;
}
