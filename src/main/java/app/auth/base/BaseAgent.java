package app.auth.base;

import app.auth.token.AuthToken;

/** Base of the QQ API agents: each works with the token it is given. */
public class BaseAgent {
    public AuthToken token;
}
