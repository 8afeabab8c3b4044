package app.auth.token;

import app.auth.base.BaseAgent;

/** The agent that runs QQ authorisation with the shared token. */
public class AuthAgent extends BaseAgent {
}
