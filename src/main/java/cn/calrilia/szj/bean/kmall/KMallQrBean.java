/*
 * Pairs a display name with a QR code URL string; both start null and are only stored, never
 * checked or parsed.
 */
package cn.calrilia.szj.bean.kmall;

public class KMallQrBean {
    private String name;
    private String qrCodeUrl;

    public String getName() {
        return name;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
