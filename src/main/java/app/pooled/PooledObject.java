package app.pooled;

/** Empty object handed out by a pool factory (IdentityProvider kind 1); its users fill it. */
public final class PooledObject {
}
