package load;

import java.util.List;

/** The load steps tried in order for one data, resource and transcode class triple. */
public final class LoadChain {
    public final Class<?> dataClass, resourceClass, transcodeClass;
    public final List<LoadStep> steps;
    public final Object listPool;

    public LoadChain(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, List<LoadStep> steps, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.steps = steps;
        this.listPool = listPool;
    }
}
