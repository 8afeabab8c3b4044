package validation;

import app.dispatch.CallbackDispatcher;

/**
 * Takes the text entered on the text-entry page and submits it; the dispatcher reports the
 * outcome back to the page.
 */
public interface InputValidator {
    void submit(String input, CallbackDispatcher callbackDispatcher);

    default void onSubmit(String input, CallbackDispatcher callbackDispatcher) {
        submit(input, callbackDispatcher);
    }
}
