package app.auth;

import app.auth.base.BaseAgent;
import app.auth.token.AuthToken;

/** Holds the QQ token and the agent that uses it. */
public final class AuthHolder {
    public final int kind;
    public AuthToken token;
    public BaseAgent agent;

    public AuthHolder(int kind) {
        this.kind = kind;
    }
}
