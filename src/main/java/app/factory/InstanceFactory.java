package app.factory;

/** Makes an empty container (list, set or map) for values being read. */
public interface InstanceFactory {
    Object createContainer();
}
