/*
 * Measures how long each phase of an OkHttp call takes and how many bytes it moves, and writes the
 * results into the stats object of the UploadTask given to the constructor. OkHttp calls these
 * EventListener hooks as the call progresses. Each start or end hook stamps a new Date into the
 * matching stats field, and the request and response hooks also store header and body sizes.
 * connectStart also stores the remote host address and port. callEnd and callFailed both call
 * stats.finish(), so the task's stats are closed out whether the call succeeds or fails.
 */
package app.net.body;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

// Records the phase timestamps, byte counts and remote address of a call into the owner's stats.
public final class TimingListener extends EventListener {

    /**
     * Task whose stats every hook overwrites; the listener keeps no state of its own.
     */
    public final UploadTask owner;

    public TimingListener(UploadTask owner) {
        this.owner = owner;
    }

    /**
     * Hooks with empty bodies, such as this one, leave stats untouched.
     */
    @Override
    public final void callStart(Call call) {

    }

    @Override
    public final void callEnd(Call call) {
        owner.stats.finish();
    }

    @Override
    public final void callFailed(Call call, IOException ioe) {
        owner.stats.finish();
    }

    @Override
    public final void dnsStart(Call call, String domainName) {
        owner.stats.dnsStartTime = new Date();
    }

    @Override
    public final void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        owner.stats.dnsEndTime = new Date();
    }

    @Override
    public final void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
        owner.stats.connectStartTime = new Date();
        // An unresolved address has no InetAddress, so the remote address and port keep their
        // earlier values.
        if (address != null && address.getAddress() != null) {
            owner.stats.remoteAddress = address.getAddress().getHostAddress();
            owner.stats.remotePort = address.getPort();
        }
    }

    @Override
    public final void secureConnectStart(Call call) {
        owner.stats.secureConnectStartTime = new Date();
    }

    @Override
    public final void connectFailed(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol, IOException ioe) {
        // A failed attempt still gets an end time, the same as connectEnd. If several routes are
        // tried, each attempt overwrites the start time, end time and address, so stats show the
        // last attempt.
        owner.stats.connectEndTime = new Date();
    }

    @Override
    public final void connectEnd(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol) {
        owner.stats.connectEndTime = new Date();
    }

    @Override
    public final void secureConnectEnd(Call call, Handshake handshake) {
        owner.stats.secureConnectEndTime = new Date();
    }

    @Override
    public final void connectionAcquired(Call call, Connection connection) {

    }

    @Override
    public final void connectionReleased(Call call, Connection connection) {

    }

    @Override
    public final void requestHeadersStart(Call call) {
        owner.stats.requestHeadersStartTime = new Date();
    }

    @Override
    public final void requestHeadersEnd(Call call, Request request) {
        // Stores the character length of the headers' string form, not byteCount(), so this size
        // is measured differently from responseHeadersSize.
        owner.stats.requestHeadersSize = request.headers().toString().length();
    }

    @Override
    public final void requestBodyStart(Call call) {

    }

    @Override
    public final void requestBodyEnd(Call call, long byteCount) {
        owner.stats.requestBodyEndTime = new Date();
        owner.stats.requestBodySize = byteCount;
    }

    @Override
    public final void requestFailed(Call call, IOException ioe) {
        // Sets the body size to 0 even if requestBodyEnd had already stored a count.
        owner.stats.requestBodySize = 0L;
    }

    @Override
    public final void responseHeadersStart(Call call) {
        owner.stats.responseHeadersStartTime = new Date();
    }

    @Override
    public final void responseBodyStart(Call call) {

    }

    @Override
    public final void responseHeadersEnd(Call call, Response response) {
        Headers headers = response.headers();
        if (headers != null) {
            // byteCount(): Returns the number of bytes in this header block.
            long byteCount = headers.byteCount();
            // A zero count leaves any earlier responseHeadersSize in place.
            if (byteCount > 0) {
                owner.stats.responseHeadersSize = headers.byteCount();
            }
        }
    }

    @Override
    public final void responseBodyEnd(Call call, long byteCount) {
        owner.stats.responseBodyEndTime = new Date();
        owner.stats.responseBodySize = byteCount;
    }

    @Override
    public final void responseFailed(Call call, IOException ioe) {
        // The end time is stamped on failure, but responseBodySize keeps whatever it held.
        owner.stats.responseBodyEndTime = new Date();
    }
}
