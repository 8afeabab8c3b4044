package encode;

import app.option.OptionSet;

/** The option values an encoder or decoder of a resource is given. */
public final class EncodeOptions {
    public final OptionSet options = new OptionSet();
}
