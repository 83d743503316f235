/*
 * An SSDP M-SEARCH request (UPnP discovery) for the given search target line, e.g.
 * "ST: upnp:rootdevice"; toString gives the text to multicast.
 */
package cn.calrilia.szj.util.net.ssdp;

public class SSDPSearchMsg {
    static final String HOST = "239.255.255.250";
    static final int PORT = 1900;
    private static final String NEWLINE = "\r\n";

    private final String searchTarget;
    private final int maxWaitSeconds = 3;

    public SSDPSearchMsg(String searchTarget) {
        this.searchTarget = searchTarget;
    }

    @Override
    public String toString() {
        return "M-SEARCH * HTTP/1.1" + NEWLINE
                + "HOST: " + HOST + ":" + PORT + NEWLINE
                + "MAN: \"ssdp:discover\"" + NEWLINE
                + "MX: " + maxWaitSeconds + NEWLINE
                + searchTarget + NEWLINE
                + NEWLINE;
    }
}
