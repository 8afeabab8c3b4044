package app.transfer;

/** Options of a config transfer; none are read yet. */
public final class TransferOptions {
}
