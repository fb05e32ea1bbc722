package kh.gov.nbc.bakong_khqr.model;

/**
 * Stand-in for the Bakong KHQR SDK's currency (kh.gov.nbc.bakong_khqr:sdk-java, not served by
 * Maven Central): the ISO 4217 numeric codes that a KHQR payload carries in its currency tag.
 */
public enum KHQRCurrency {
    KHR("116"),
    USD("840");

    private final String value;

    KHQRCurrency(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
