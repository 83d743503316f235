/*
 * Multicast socket joined to the SSDP group 239.255.255.250:1900: sends a search message and
 * receives the devices' replies one packet at a time.
 */
package cn.calrilia.szj.util.net.ssdp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

public class SSDPSocket {
    private final MulticastSocket socket;
    private final InetAddress group;

    public SSDPSocket() throws IOException {
        group = InetAddress.getByName(SSDPSearchMsg.HOST);
        socket = new MulticastSocket(null);
        try {
            socket.setReuseAddress(true);
            socket.bind(null);
            socket.joinGroup(group);
            // Devices answer within the search's MX seconds; a longer silence ends the search.
            socket.setSoTimeout(5000);
        } catch (IOException e) {
            socket.close();
            throw e;
        }
    }

    public void send(String message) throws IOException {
        byte[] data = message.getBytes("UTF-8");
        socket.send(new DatagramPacket(data, data.length, group, SSDPSearchMsg.PORT));
    }

    /** Waits for the next reply; throws SocketTimeoutException when none comes within five seconds. */
    public DatagramPacket receive() throws IOException {
        byte[] buffer = new byte[2048];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        socket.receive(packet);
        return packet;
    }

    public void close() {
        try {
            socket.leaveGroup(group);
        } catch (IOException ignored) {
            // Leaving fails only when the group was never joined; the socket closes anyway.
        }
        socket.close();
    }
}
