package dns;

import address.RequestParams;
import client.ClientState;
import support.AddressPicker;

/**
 * Filters the addresses offered for a host of one region: a frozen address (in the region or
 * for every host) is never taken, otherwise isBetter ranks it against the current pick.
 */
public final class ActionWrapper {
    public final ClientState state;

    public ActionWrapper(ClientState state) {
        this.state = state;
    }

    public boolean isBetter(String host, RequestParams current, RequestParams option) {
        if (option == null) {
            return false;
        }
        String key = HostUtil.key(host, (String) option.ip);
        if (state.hostFreezer.isFrozen(key) || HostUtil.globalFreezer.isFrozen(key)) {
            return false;
        }
        return current == null || AddressPicker.prefer(option, current);
    }
}
