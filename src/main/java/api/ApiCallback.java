package api;

/** Type under which a dispatcher is handed to API requests as their callback owner. */
public interface ApiCallback {
}
