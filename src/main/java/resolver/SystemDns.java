package resolver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Resolves a host name with the system resolver; an unknown host gives an empty list.
 */
public final class SystemDns {
    public List resolve(String hostname) {
        try {
            return new ArrayList<>(Arrays.asList(InetAddress.getAllByName(hostname)));
        } catch (UnknownHostException e) {
            return new ArrayList<>();
        }
    }
}
