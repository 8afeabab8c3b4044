/*
 * Holds a shared default LoadChain that uses Object.class for every type slot and has a single
 * LoadStep with an empty list and ModeTransform(0). Each instance also has its own ArrayMap cache
 * and an AtomicReference slot.
 */
package app.policy;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import load.LoadChain;
import load.LoadStep;

import transform.ModeTransform;

public final class ReflectionCache {
  public static final LoadChain DEFAULT_CONFIG = new LoadChain(Object.class, Object.class, Object.class, Collections.singletonList(
          new LoadStep(Object.class, Object.class, Object.class, Collections.emptyList(), new ModeTransform(0), null)),
          null);

  public final ArrayMap cache = new ArrayMap();

  public final AtomicReference pending = new AtomicReference();
  }
