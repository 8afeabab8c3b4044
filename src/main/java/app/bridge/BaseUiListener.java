package app.bridge;

/**
 * ui监听
 */
public abstract class BaseUiListener implements ApiListener {
}
