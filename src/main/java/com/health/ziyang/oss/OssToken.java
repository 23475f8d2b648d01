/*
 * Temporary credentials, plus the region and bucket that OssClientManager builds its endpoint and
 * object URLs from.
 */
package com.health.ziyang.oss;

public class OssToken {

    public String AccessKeySecret;

    public String SecurityToken;

    public String AccessKeyId;

    public String Region;

    public long Expiration;

    public String BucketName;

    public String RefreshSTSTokenInterval;

}
