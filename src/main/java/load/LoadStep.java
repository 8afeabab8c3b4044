package load;

import java.util.List;

import transform.ModeTransform;

/** One way to load a data class: the decoders to a resource class, then the transcoder to the transcode class. */
public final class LoadStep {
    public final Class<?> dataClass, resourceClass, transcodeClass;
    public final List<?> decoders;
    public final ModeTransform transcoder;
    public final Object listPool;

    public LoadStep(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, List<?> decoders,
                    ModeTransform transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}
