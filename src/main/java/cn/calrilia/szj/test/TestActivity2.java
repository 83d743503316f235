/*
 * Searches the local network for one device by SSDP and shows that device's address in a text
 * view. A button click starts a worker thread that takes a Wi-Fi multicast lock and sends an
 * "upnp:rootdevice" search. The thread then reads reply datagrams until one contains a fixed uuid
 * fragment, and posts the sender's address to the UI thread. The multicastLock field is shared by
 * the search and onDestroy, which releases the lock if it is still held.
 */
package cn.calrilia.szj.test;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.net.ssdp.SSDPSearchMsg;
import cn.calrilia.szj.util.net.ssdp.SSDPSocket;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class TestActivity2 extends Activity implements View.OnClickListener {

    private static final String DELIMITER = "@@@";

    /**
     * One lock is created on the first search and shared by later ones, and reference counting
     * makes every acquire need a matching release.
     */
    private WifiManager.MulticastLock multicastLock;

    private TextView resultView;

    private String deviceIp;

    private List<String> devices = new ArrayList<>();


    // 通过 SSDP 搜索设备并显示其地址
    private void searchDevice() {

        // Wi-Fi normally filters incoming multicast packets, so the lock is taken before sending,
        // which lets the replies reach the app.
        acquireMulticastLock();

        SSDPSearchMsg ssdpSearchMsg = new SSDPSearchMsg("ST: upnp:rootdevice");
        SSDPSocket multicastSocket = null;
        try {
            multicastSocket = new SSDPSocket();

            multicastSocket.send(ssdpSearchMsg.toString()); // 发送搜索消息
            String log_sent = "要发送的消息为：" + ssdpSearchMsg.toString();
            devices.clear();

            while (true) {
                DatagramPacket packet = multicastSocket.receive();
                // getData() returns the whole buffer, so trim() strips the trailing zero bytes and
                // whitespace that follow a short reply.
                String str_fin = new String(packet.getData()).trim();
                InetAddress data_from = packet.getAddress();

                String data_source = data_from.toString().trim();
                String data_from_str = data_source;
                String log_receive = "接收到的消息为：\n" + str_fin + "\n来源IP地址：" + data_from_str;

                // Only a reply containing this uuid fragment ends the loop; every other reply is
                // read and dropped.
                if (str_fin.contains("uuid:22334455-6666-7788-99aa")){
                    deviceIp = data_source;
                    break;
                }
            }

            // Runs only when a matching reply was found.
            runOnUiThread(() -> resultView.setText(deviceIp));

        } catch (IOException e) {
            e.printStackTrace();
            // No device answered: an earlier address is not shown again.
            runOnUiThread(() -> resultView.setText(null));
        } finally {
            if (null != multicastSocket) {
                try {
                    multicastSocket.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            releaseMulticastLock(); // 释放组播锁
        }
    }

    private synchronized void acquireMulticastLock() {
        if (null == multicastLock) {
            WifiManager wifiManager = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            multicastLock = wifiManager.createMulticastLock("multicastLock");
            multicastLock.setReferenceCounted(true);
        }
        multicastLock.acquire();
    }

    private synchronized void releaseMulticastLock() {
        if (null != multicastLock) {
            multicastLock.release();
        }
    }

    @Override
    public void onClick(View v) {
        // The search waits for replies, so every click runs it on its own new
        // thread, off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                searchDevice();
            }
        }).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ssdp_test);
        resultView = findViewById(R.id.tv_show_receive);
        Button btnSSDPSearch = findViewById(R.id.btnSendSSDPSearch);
        btnSSDPSearch.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The isHeld check keeps a lock that the search already released from being released
        // again, which throws for a reference-counted lock.
        if (null != multicastLock && multicastLock.isHeld()) {
            multicastLock.release();
        }
        super.onDestroy();
    }
}
