/*
 * Holds temporary OSS credentials: domain, bucket, access key id and secret, security token and an
 * expiry time. It can be built empty and filled by setters, or filled from an android Parcel
 * through the protected constructor.
 */
package cn.calrilia.szj.bean.file;

import android.os.Parcel;

import java.io.Serializable;

/**
 * OSS TOKEN
 */
public class AliOSSToken implements Serializable {
    private String domain;
    private String bucket;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /**
     * A long whose unit is not shown here. It defaults to 0 when not set.
     */
    private long expiredTime;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBucket() {
        return bucket;
    }

    public String getDomain() {
        return domain;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    /**
     * The public no-argument constructor lets the bean be created empty and filled field by field.
     */
    public AliOSSToken() {
    }

    @Override
    public String toString() {
        return "AliOSSToken{" +
                "domain='" + domain + '\'' +
                ", bucket='" + bucket + '\'' +
                ", accessKeyId='" + accessKeyId + '\'' +
                ", accessKeySecret='" + accessKeySecret + '\'' +
                ", securityToken='" + securityToken + '\'' +
                '}';
    }

    /**
     * Reads five strings in the fixed order domain, bucket, accessKeyId, accessKeySecret,
     * securityToken, so the Parcel must have been written in exactly that order. This constructor
     * does not read expiredTime, which keeps its default of 0.
     */
    protected AliOSSToken(Parcel in) {
        domain = in.readString();
        bucket = in.readString();
        accessKeyId = in.readString();
        accessKeySecret = in.readString();
        securityToken = in.readString();
    }


}
