/*
 * Holds the v1 app's service base addresses as final fields, each set once through ApiConfig.apply
 * when the object is built and returned unchanged by its getter.
 */
package com.obralix.coupon.domain.config;

import app.config.ApiConfig;

/**
 * The v1 app's service addresses. Each address is a placeholder host that ApiConfig moves to the
 * configured base URL (system property obralix.api.baseUrl), keeping its path.
 */
public class ConfigInfo {
    /**
     * apply runs once per field at construction; the getters return the stored result and never
     * call it again.
     */
    private final String mobileApiBaseAddress = ApiConfig.apply("https://mobileapi.coupons.example/api/");
    private final String mobileGatewayApiBaseAddress = ApiConfig.apply("https://gateway.coupons.example/");
    private final String activeMembershipBaseUrl = ApiConfig.apply("https://membership.coupons.example/");
    private final String shopifyBaseUrl = ApiConfig.apply("https://shop.coupons.example/admin/");
    private final String mandrillBaseAddress = ApiConfig.apply("https://mail.coupons.example/api/1.0/");
    /**
     * Not passed through ApiConfig.apply, so a configured base URL does not change this address.
     */
    private final String forgotPasswordUrl = "https://member.coupons.example/forgot-password";
    private String appCenterAppId;
    private String previewEmail;
    private String previewPassword;
    private String mailchimpPreviewEmailListId;

    public String getMobileApiBaseAddress() {
        return mobileApiBaseAddress;
    }

    public String getMobileGatewayApiBaseAddress() {
        return mobileGatewayApiBaseAddress;
    }

    public String getActiveMembershipBaseUrl() {
        return activeMembershipBaseUrl;
    }

    public String getShopifyBaseUrl() {
        return shopifyBaseUrl;
    }

    public String getMandrillBaseAddress() {
        return mandrillBaseAddress;
    }

    public String getForgotPasswordUrl() {
        return forgotPasswordUrl;
    }

    public String getAppCenterAppId() {
        return appCenterAppId;
    }

    public String getPreviewEmail() {
        return previewEmail;
    }

    public String getPreviewPassword() {
        return previewPassword;
    }

    public String getMailchimpPreviewEmailListId() {
        return mailchimpPreviewEmailListId;
    }
}
