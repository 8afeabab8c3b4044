package app.network;

/** Client that posts a form body to a URL and answers with what came back (see ConnectionInfo's users). */
public interface HttpClient {
    void setTimeouts(long connectTimeout, long readTimeout);

    ConnectionInfo execute(String url, String body);
}
