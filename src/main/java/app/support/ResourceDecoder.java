package app.support;

/** Creates the processor that decodes a resource. */
public interface ResourceDecoder {

    Object createProcessor();
}
