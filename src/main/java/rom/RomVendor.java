/*
 * Declaration order sets the ordinals, from XIAOMI at 0 through UNKNOWN at 8.
 */
package rom;

/** Phone vendors with an app store of their own; DelegatingHandler picks each one's store. */
public enum RomVendor {
    XIAOMI, HUAWEI, HONOR, OPPO, VIVO, MEIZU, SAMSUNG, LENOVO, UNKNOWN
}
