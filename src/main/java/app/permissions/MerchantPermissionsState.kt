package app.permissions

/**
 * What the signed-in merchant may do, from the profile's permission list: every flag starts true
 * and an explicit false in the list clears it; an owner skips the list.
 */
class MerchantPermissionsState {
    @JvmField var isOwner: Boolean = false
    @JvmField var all: Boolean = true
    @JvmField var settings: Boolean = true
    @JvmField var deliverySettings: Boolean = true
    @JvmField var archive: Boolean = true
    @JvmField var refund: Boolean = true
    @JvmField var receive: Boolean = true
    @JvmField var cancel: Boolean = true
}
