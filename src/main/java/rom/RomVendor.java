package rom;

/** Phone vendors with an app store of their own; DelegatingHandler switches on the ordinal. */
public enum RomVendor {
    XIAOMI, HUAWEI, HONOR, OPPO, VIVO, MEIZU, SAMSUNG, LENOVO, UNKNOWN
}
